// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import java.util.*;

public class Registry<T> extends LinkedHashMap<String, T> {
    public final String name;
    public Registry(String name) { this.name = name; }
    public <V extends T> V register(String id, V value) { put(id.contains(":") ? id : "minecraft:" + id, value); return value; }
    public String getKey(T value) { return keySet().stream().filter(id -> get(id) == value).findFirst().orElse(null); }
}
