// Stand-in for NeoForge's ItemStackHandler.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) { stacks = new ItemStack[size]; java.util.Arrays.fill(stacks, ItemStack.EMPTY); }
    /**
     * Calls no onContentsChanged hook, unlike NeoForge.
     */
    public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }
    public int getSlots() { return stacks.length; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        // Caps by the slot limit only, where NeoForge also caps by the stack's max size.
        int moved = Math.min(stack.getCount(), getSlotLimit(slot) - stacks[slot].getCount());
        if (moved <= 0 || !isItemValid(slot, stack) || !stacks[slot].isEmpty() && !ItemStack.isSameItemSameComponents(stacks[slot], stack)) return stack;
        if (!simulate) setStackInSlot(slot, stack.copyWithCount(stacks[slot].getCount() + moved));
        return stack.copyWithCount(stack.getCount() - moved);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack held = stacks[slot];
        int moved = Math.min(amount, held.getCount());
        if (!simulate && moved > 0) setStackInSlot(slot, held.copyWithCount(held.getCount() - moved));
        return held.copyWithCount(moved);
    }
}
