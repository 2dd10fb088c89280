// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

/**
 * Keeps no container or slot index, unlike Minecraft's Slot.
 */
public abstract class Slot {
    public final int x, y;
    protected Slot(int x, int y) { this.x = x; this.y = y; }
    public abstract net.minecraft.world.item.ItemStack getItem();
}
