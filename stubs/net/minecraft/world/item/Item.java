// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;

public class Item implements net.minecraft.world.level.ItemLike {
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public String toString() { return Registries.ITEM.getKey(this); }
    public static class Properties {}
}
