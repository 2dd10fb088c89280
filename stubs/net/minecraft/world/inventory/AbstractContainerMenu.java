// Stand-in for Minecraft's AbstractContainerMenu; remote is the client's copy, which broadcastChanges() sends its data to as 16-bit values.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;
    private ContainerData data;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) { slots.add(slot); return slot; }
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public abstract ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);

    public void broadcastChanges() {
        for (int i = 0; i < data.getCount(); i++) remote.data.set(i, (short) data.get(i));
    }

    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (int i = 0; i < end - start; i++) {
            Slot slot = slots.get(reverse ? end - 1 - i : start + i);
            ItemStack held = slot.getItem();
            int moved = Math.min(stack.getCount(), slot.getMaxStackSize(stack) - held.getCount());
            if (moved > 0 && slot.mayPlace(stack) && (held.isEmpty() || ItemStack.isSameItemSameComponents(held, stack))) {
                slot.set(stack.copyWithCount(held.getCount() + moved));
                stack.shrink(moved);
            }
        }
        return stack.getCount() != before;
    }
}
