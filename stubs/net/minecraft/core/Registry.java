// Stand-in for Minecraft's Registry.
package net.minecraft.core;

public class Registry<T> extends java.util.LinkedHashMap<String, T> {
    public final String name;
    public Registry(String name) { this.name = name; }
    /**
     * A repeated id silently replaces the earlier value here, while Minecraft's registry rejects
     * duplicate keys; ids here are plain strings, not resource locations.
     */
    public <V> V register(String id, V value) { put(id, (T) value); return value; }
    public String getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
