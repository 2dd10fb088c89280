/*
 * Menu for the bio reactor: eleven slot positions and nine data values, with accessors for the
 * three extra values the block entity appends.
 */
package com.example.actuallyadditionsaddon.menu;

import com.example.actuallyadditionsaddon.ModMenuTypes;
import com.example.actuallyadditionsaddon.blockentity.CompactBioReactorBlockEntity;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CompactBioReactorMenu extends MachineMenu<CompactBioReactorBlockEntity> {
    /**
     * Biomass slots 0 to 7 in two rows of four, the seed slot at (116, 52), then the two upgrade
     * slots.
     */
    private static final int[] SLOTS = {44, 18, 62, 18, 80, 18, 98, 18, 44, 36, 62, 36, 80, 36, 98, 36, 116, 52, 10, 22, 10, 48};

    public CompactBioReactorMenu(int containerId, Inventory inventory, FriendlyByteBuf extraData) {
        super(ModMenuTypes.COMPACT_BIO_REACTOR_MENU.get(), containerId, inventory, extraData, 9, SLOTS);
    }

    public CompactBioReactorMenu(int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data) {
        super(ModMenuTypes.COMPACT_BIO_REACTOR_MENU.get(), containerId, inventory, blockEntity, data, SLOTS);
    }

    public int getDiversityCount() {
        return data.get(6);
    }

    public int getRFPerTick() {
        return data.get(7);
    }

    public int getFluidAmount() {
        return data.get(8);
    }

    public int getFluidCapacity() {
        // The tank's capacity, 4,000 mB, is read from the block entity rather than synced data.
        return blockEntity.getFluidTank().getCapacity();
    }

    public int getScaledFluid(int size) {
        // Example: 1,000 mB of 4,000 in a 50-pixel gauge gives 12.
        return getFluidAmount() * size / getFluidCapacity();
    }

    public boolean hasCanolaOil() {
        // True when the tank holds enough for one tick's oil boost.
        return getFluidAmount() >= CompactBioReactorBlockEntity.OIL_PER_TICK;
    }

    public boolean hasEmpoweredSeed() {
        return !slots.get(CompactBioReactorBlockEntity.SEED_SLOT).getItem().isEmpty();
    }
}
