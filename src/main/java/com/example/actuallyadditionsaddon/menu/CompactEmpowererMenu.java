/*
 * Menu for the eight-slot empowerer with the shared six data values; one constructor serves the
 * client from the buffer, the other the server from the block entity.
 */
package com.example.actuallyadditionsaddon.menu;

import com.example.actuallyadditionsaddon.ModMenuTypes;
import com.example.actuallyadditionsaddon.blockentity.CompactEmpowererBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CompactEmpowererMenu extends MachineMenu<CompactEmpowererBlockEntity> {
    /**
     * Base at (80, 35) with the four modifiers above, right, below and left of it, then output and
     * the two upgrades.
     */
    private static final int[] SLOTS = {80, 35, 80, 17, 98, 35, 80, 53, 62, 35, 132, 35, 10, 22, 10, 48};

    public CompactEmpowererMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenuTypes.COMPACT_EMPOWERER_MENU.get(), containerId, inventory, extraData, 6, SLOTS);
    }

    public CompactEmpowererMenu(int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.COMPACT_EMPOWERER_MENU.get(), containerId, inventory, blockEntity, data, SLOTS);
    }
}
