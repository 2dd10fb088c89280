/*
 * Shared base for the three machines: an item handler with speed and efficiency upgrades in its
 * last two slots, an energy store, two auto flags and progress counters; process and pushOutput
 * treat the third-from-last slot as output. Each server tick pulls items from neighbours when auto
 * input is on, calls the subclass's work, then pushes output when auto output is on. It is also
 * its own menu provider and the ContainerData its menu syncs.
 */
package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModItems;
import com.example.actuallyadditionsaddon.energy.GeneratorEnergyStorage;

import net.minecraft.core.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.*;

/**
 * A machine: items whose last two slots take up to 8 speed and efficiency upgrades, energy and auto flags. Its process
 * step runs recipes: while they match and the result fits the output slot, it draws their energy (-15% per efficiency
 * upgrade) over their time (-20% per speed upgrade), then takes the inputs and adds the result.
 */
public abstract class MachineBlockEntity extends BlockEntity implements MenuProvider, ContainerData {
    protected final ItemStackHandler items;
    protected final GeneratorEnergyStorage energy;
    private final MenuFactory menuFactory;
    protected boolean autoInput;
    protected boolean autoOutput;
    protected int progress;
    protected int maxProgress;

    public interface MenuFactory {
        AbstractContainerMenu create(int containerId, Inventory inventory, BlockEntity blockEntity, ContainerData data);
    }

    protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots, GeneratorEnergyStorage energy,
            MenuFactory menuFactory) {
        super(type, pos, state);
        this.energy = energy;
        this.menuFactory = menuFactory;
        // Upgrade slots take only their own upgrade item and every other slot defers to isInput;
        // with five slots, slot 3 gives upgradeSlot 0 (speed) and slot 4 gives 1 (efficiency).
        // insertItem and the menu's slots check this, setStackInSlot does not.
        this.items = new ItemStackHandler(slots) {
            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                int upgradeSlot = slot - (getSlots() - 2);
                return upgradeSlot < 0 ? isInput(slot, stack)
                    : stack.is((upgradeSlot == 0 ? ModItems.SPEED_UPGRADE : ModItems.EFFICIENCY_UPGRADE).get());
            }

            @Override
            public int getSlotLimit(int slot) {
                // Eight per upgrade slot bounds the percentage cuts in process and upgradedTime.
                return slot >= getSlots() - 2 ? 8 : 64;
            }
        };
    }

    // Filled from outside, 1,000 RF a tick at most, and drawn on only by its machine.
    protected static GeneratorEnergyStorage consumerEnergy() {
        return new GeneratorEnergyStorage(100_000, 0) {
            @Override
            public int receiveEnergy(int amount, boolean simulate) {
                // Example: 99,500 of 100,000 stored with 1,500 offered accepts min(500, 1,000) =
                // 500.
                int received = Math.min(capacity - energy, Math.min(1_000, amount));
                energy += simulate ? 0 : received;
                return received;
            }
        };
    }

    protected abstract boolean isInput(int slot, ItemStack stack);

    protected abstract void work();

    protected void takeInputs() {
    }

    public ItemStackHandler getItemHandler() {
        return items;
    }

    public GeneratorEnergyStorage getEnergyStorage() {
        return energy;
    }

    public void toggleAutoInput() {
        autoInput = !autoInput;
    }

    public void toggleAutoOutput() {
        autoOutput = !autoOutput;
    }

    public void serverTick() {
        for (Direction side : Direction.values()) {
            var source = autoInput ? neighbour(Capabilities.ItemHandler.BLOCK, side) : null;
            for (int slot = 0; source != null && slot < source.getSlots(); slot++) {
                ItemStack offered = source.extractItem(slot, 64, true);
                // Simulating both sides first means only what this handler will take is really
                // extracted: 64 offered with room for 20 extracts 20 and leaves the rest in the
                // neighbour.
                int accepted = offered.getCount() - ItemHandlerHelper.insertItem(items, offered, true).getCount();
                ItemHandlerHelper.insertItem(items, source.extractItem(slot, accepted, false), false);
            }
        }
        // Input runs before work so items pulled this tick can start processing at once.
        work();
        if (autoOutput) {
            pushOutput();
        }
    }

    protected void process(ItemStack result, int energyCost, int time) {
        ItemStack output = items.getStackInSlot(items.getSlots() - 3);
        // No recipe, a different item in the output or too little room resets progress to 0, e.g.
        // 63 of a 64-stack with a result of 2.
        if (result == null || !output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, result)
                || output.getCount() + result.getCount() > output.getMaxStackSize())) {
            progress = 0;
            return;
        }
        // Recomputed every tick, so a change in speed upgrades applies mid-run.
        maxProgress = upgradedTime(time, 20);
        // Example: cost 1,000 with 2 efficiency upgrades gives 1,000 * 70 / 100 = 700; 7 or 8
        // upgrades go below zero and are clamped to 0.
        long cost = Math.max(0, energyCost * (100L - 15 * efficiencyUpgrades()) / 100);
        // Slices telescope so a full run draws exactly cost: 700 over 80 ticks takes 8 on tick 0
        // and 17 - 8 = 9 on tick 1; when energy falls short the tick is skipped and progress kept.
        int slice = (int) (cost * (progress + 1) / maxProgress - cost * progress / maxProgress);
        if (energy.getEnergyStored() >= slice) {
            energy.removeEnergy(slice);
            if (++progress >= maxProgress) {
                progress = 0;
                takeInputs();
                items.setStackInSlot(items.getSlots() - 3, result.copyWithCount(output.getCount() + result.getCount()));
            }
        }
    }

    protected void pushOutput() {
        for (Direction side : Direction.values()) {
            var target = neighbour(Capabilities.ItemHandler.BLOCK, side);
            if (target != null) {
                int output = items.getSlots() - 3;
                // The neighbour's remainder stays in the output slot for the next side.
                items.setStackInSlot(output, ItemHandlerHelper.insertItem(target, items.getStackInSlot(output), false));
            }
        }
    }

    protected <T> T neighbour(BlockCapability<T, Direction> capability, Direction side) {
        // Asks the adjacent block for the capability on its face that touches this machine.
        return level.getCapability(capability, worldPosition.relative(side), side.getOpposite());
    }

    protected int efficiencyUpgrades() {
        return items.getStackInSlot(items.getSlots() - 1).getCount();
    }

    protected int upgradedTime(int baseTime, int percentPerUpgrade) {
        // Example: base 200 at 20% with 3 speed upgrades gives 200 * 40 / 100 = 80; 5 or more
        // reach 0 or less and are clamped to 1 tick.
        return Math.max(1, baseTime * (100 - percentPerUpgrade * items.getStackInSlot(items.getSlots() - 2).getCount()) / 100);
    }

    // Menu data travels as 16-bit values, so energy goes as its low and high halves.
    protected int[] getData() {
        int stored = energy.getEnergyStored();
        return new int[] {stored & 0xFFFF, stored >>> 16, autoInput ? 1 : 0, autoOutput ? 1 : 0, progress, maxProgress};
    }

    @Override
    public int get(int index) {
        return getData()[index];
    }

    @Override
    public void set(int index, int value) {
    }

    @Override
    public int getCount() {
        return getData().length;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable(getBlockState().getBlock().getDescriptionId());
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The block entity is passed as both the block entity and the ContainerData, so the server
        // menu reads live values.
        return menuFactory.create(containerId, inventory, this, this);
    }
}
