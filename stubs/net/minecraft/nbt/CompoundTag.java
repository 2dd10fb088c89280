// Stand-in for Minecraft's CompoundTag: NBT as a map.
package net.minecraft.nbt;

public class CompoundTag extends java.util.HashMap<String, Object> {
    public CompoundTag getCompound(String key) { return (CompoundTag) getOrDefault(key, new CompoundTag()); }
    public void putInt(String key, int value) { put(key, value); }
    public int getInt(String key) { return (int) getOrDefault(key, 0); }
    public void putBoolean(String key, boolean value) { put(key, value); }
    public boolean getBoolean(String key) { return (boolean) getOrDefault(key, false); }
}
