// Stand-in for NeoForge's ItemHandlerHelper.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    public static ItemStack insertItem(ItemStackHandler destination, ItemStack stack, boolean simulate) {
        for (int slot = 0; slot < destination.getSlots(); slot++) stack = destination.insertItem(slot, stack, simulate);
        return stack;
    }
}
