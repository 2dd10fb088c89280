// Stand-in for NeoForge's SlotItemHandler.
package net.neoforged.neoforge.items;

public class SlotItemHandler extends net.minecraft.world.inventory.Slot {
    private final ItemStackHandler handler;
    private final int index;

    public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) { super(x, y); this.handler = handler; this.index = index; }
    public net.minecraft.world.item.ItemStack getItem() { return handler.getStackInSlot(index); }
}
