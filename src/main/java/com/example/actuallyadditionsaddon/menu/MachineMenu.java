/*
 * Generic menu over a machine's item handler: it adds one slot per x, y pair given, binds the
 * machine's data values and decodes them for screens. The client builds it from the block position
 * in the opening buffer and an empty SimpleContainerData that syncing fills, while the server
 * passes the block entity itself as both arguments.
 */
package com.example.actuallyadditionsaddon.menu;

import com.example.actuallyadditionsaddon.blockentity.MachineBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

public abstract class MachineMenu<T extends MachineBlockEntity> extends AbstractContainerMenu {
    protected final T blockEntity;
    protected final ContainerData data;
    private final int machineSlots;

    protected MachineMenu(MenuType<?> type, int containerId, Inventory inventory, FriendlyByteBuf extraData, int dataCount,
            int... slotPositions) {
        this(type, containerId, inventory, inventory.player.level().getBlockEntity(extraData.readBlockPos()),
            new SimpleContainerData(dataCount), slotPositions);
    }

    protected MachineMenu(MenuType<?> type, int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data,
            int... slotPositions) {
        super(type, containerId);
        this.blockEntity = (T) blockEntity;
        this.data = data;
        // Only machine slots are added, so slot indices match the item handler and the last two
        // are the upgrades.
        this.machineSlots = slotPositions.length / 2;
        for (int slot = 0; slot < machineSlots; slot++) {
            addSlot(new SlotItemHandler(this.blockEntity.getItemHandler(), slot, slotPositions[2 * slot], slotPositions[2 * slot + 1]));
        }
        addDataSlots(data);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // Shift-clicking moves nothing.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return player.canInteractWithBlock(getBlockPos(), 4.0);
    }

    public BlockPos getBlockPos() {
        return blockEntity.getBlockPos();
    }

    public int getEnergy() {
        // Recombines the halves from getData; masking the low half undoes sign extension if it
        // arrives as a short, e.g. 100,000 is sent as 34,464 and 1.
        return (data.get(0) & 0xFFFF) | (data.get(1) << 16);
    }

    public int getMaxEnergy() {
        return blockEntity.getEnergyStorage().getMaxEnergyStored();
    }

    public int getScaledEnergy(int size) {
        // Long arithmetic keeps energy * size from overflowing; 500,000 of 1,000,000 over 52
        // pixels gives 26.
        return (int) ((long) getEnergy() * size / getMaxEnergy());
    }

    public boolean isAutoInput() {
        return data.get(2) != 0;
    }

    public boolean isAutoOutput() {
        return data.get(3) != 0;
    }

    public int getScaledProgress(int size) {
        // A max of 0 means idle and avoids division by zero; progress 40 of 80 over 14 pixels
        // gives 7.
        return data.get(5) == 0 ? 0 : data.get(4) * size / data.get(5);
    }

    public int getSpeedUpgradeCount() {
        return slots.get(machineSlots - 2).getItem().getCount();
    }

    public int getEfficiencyUpgradeCount() {
        return slots.get(machineSlots - 1).getItem().getCount();
    }
}
