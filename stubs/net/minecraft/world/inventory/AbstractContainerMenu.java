// Stand-in for Minecraft's AbstractContainerMenu; remote is the client's copy, whose data broadcastChanges() sets as
// 16-bit values, as the network does.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final java.util.List<Slot> slots = new java.util.ArrayList<>();
    private final MenuType<?> menuType;
    private ContainerData data;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected void addSlot(Slot slot) { slots.add(slot); }
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public abstract ItemStack quickMoveStack(net.minecraft.world.entity.player.Player player, int index);
    public abstract boolean stillValid(net.minecraft.world.entity.player.Player player);

    public void broadcastChanges() {
        for (int i = 0; i < data.getCount(); i++) remote.data.set(i, (short) data.get(i));
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (int i = start; i < end; i++) {
            Slot slot = slots.get(reverse ? end - 1 - i + start : i);
            int moved = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - slot.getItem().getCount());
            if (moved > 0 && slot.mayPlace(stack) && (!slot.hasItem() || ItemStack.isSameItemSameComponents(slot.getItem(), stack))) {
                slot.set(stack.copyWithCount(slot.getItem().getCount() + moved));
                stack.shrink(moved);
            }
        }
        return stack.getCount() != before;
    }
}
