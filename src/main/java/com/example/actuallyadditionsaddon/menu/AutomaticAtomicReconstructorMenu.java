/*
 * Menu for the five-slot reconstructor; SLOTS lists x, y pairs in block entity slot order, and its
 * 6 data values match the base getData.
 */
package com.example.actuallyadditionsaddon.menu;

import com.example.actuallyadditionsaddon.ModMenuTypes;
import com.example.actuallyadditionsaddon.blockentity.AutomaticAtomicReconstructorBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

public class AutomaticAtomicReconstructorMenu extends MachineMenu<AutomaticAtomicReconstructorBlockEntity> {
    /**
     * Input at (80, 35) with the lens above, output at (132, 35) right of the progress bar, then
     * speed and efficiency at x 10, matching MachineScreen's upgrade slots.
     */
    private static final int[] SLOTS = {80, 35, 80, 17, 132, 35, 10, 22, 10, 48};

    public AutomaticAtomicReconstructorMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenuTypes.AUTOMATIC_ATOMIC_RECONSTRUCTOR_MENU.get(), containerId, inventory, extraData, 6, SLOTS);
    }

    public AutomaticAtomicReconstructorMenu(int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.AUTOMATIC_ATOMIC_RECONSTRUCTOR_MENU.get(), containerId, inventory, blockEntity, data, SLOTS);
    }
}
