// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {
    /**
     * Properties are ignored.
     */
    public Item(Properties properties) {}
    public Item asItem() { return this; }
    public String toString() { return net.minecraft.core.registries.Registries.ITEM.getKey(this); }
    public static class Properties {}
}
