package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModItems;
import com.example.actuallyadditionsaddon.energy.GeneratorEnergyStorage;

import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.items.ItemHandlerHelper;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * What the three machines share: one item handler whose last two slots take up to 8 speed and efficiency upgrades,
 * an energy buffer, the auto flags and their menus' data. By default a machine runs recipes: while the inputs match
 * and the result fits the output slot (before the upgrades), progress runs for the recipe's time less 20% per speed
 * upgrade and draws its energy less 15% per efficiency upgrade; then the inputs are taken and the result added.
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

    protected record Job(ItemStack result, int energy, int time) {}

    protected MachineBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int slots, GeneratorEnergyStorage energy,
            MenuFactory menuFactory) {
        super(type, pos, state);
        this.energy = energy;
        this.menuFactory = menuFactory;
        this.items = new ItemStackHandler(slots) {
            @Override
            protected void onContentsChanged(int slot) {
                setChanged();
            }

            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                int upgradeSlot = slot - (getSlots() - 2);
                return upgradeSlot < 0 ? isInput(slot, stack)
                    : stack.is((upgradeSlot == 0 ? ModItems.SPEED_UPGRADE : ModItems.EFFICIENCY_UPGRADE).get());
            }

            @Override
            public int getSlotLimit(int slot) {
                return slot >= getSlots() - 2 ? 8 : 64;
            }
        };
    }

    protected static GeneratorEnergyStorage consumerEnergy() {
        return new GeneratorEnergyStorage(100_000, 0) {
            @Override
            public int receiveEnergy(int amount, boolean simulate) {
                int received = Math.max(0, Math.min(capacity - energy, Math.min(1_000, amount)));
                if (!simulate) {
                    addEnergy(received);
                }
                return received;
            }
        };
    }

    protected abstract boolean isInput(int slot, ItemStack stack);

    protected abstract Job findJob();

    protected abstract void takeInputs();

    public ItemStackHandler getItemHandler() {
        return items;
    }

    public GeneratorEnergyStorage getEnergyStorage() {
        return energy;
    }

    public void toggleAutoInput() {
        autoInput = !autoInput;
        setChanged();
    }

    public void toggleAutoOutput() {
        autoOutput = !autoOutput;
        setChanged();
    }

    public void serverTick() {
        for (Direction side : Direction.values()) {
            // Takes from the item handlers on every side whatever this machine's slots accept.
            var source = autoInput ? neighbour(Capabilities.ItemHandler.BLOCK, side) : null;
            for (int slot = 0; source != null && slot < source.getSlots(); slot++) {
                ItemStack offered = source.extractItem(slot, 64, true);
                int accepted = offered.getCount() - ItemHandlerHelper.insertItem(items, offered, true).getCount();
                ItemHandlerHelper.insertItem(items, source.extractItem(slot, accepted, false), false);
            }
        }
        work();
        if (autoOutput) {
            pushOutput();
        }
    }

    protected void work() {
        Job job = findJob();
        ItemStack output = items.getStackInSlot(items.getSlots() - 3);
        if (job == null || !output.isEmpty() && (!ItemStack.isSameItemSameComponents(output, job.result())
                || output.getCount() + job.result().getCount() > output.getMaxStackSize())) {
            progress = 0;
            return;
        }
        maxProgress = upgradedTime(job.time(), 20);
        long cost = Math.max(0, job.energy() * (100L - 15 * efficiencyUpgrades()) / 100);
        int slice = (int) (cost * (progress + 1) / maxProgress - cost * progress / maxProgress);
        if (energy.getEnergyStored() >= slice) {
            energy.removeEnergy(slice);
            setChanged();
            if (++progress >= maxProgress) {
                progress = 0;
                takeInputs();
                items.setStackInSlot(items.getSlots() - 3, job.result().copyWithCount(output.getCount() + job.result().getCount()));
            }
        }
    }

    protected void pushOutput() {
        for (Direction side : Direction.values()) {
            var target = neighbour(Capabilities.ItemHandler.BLOCK, side);
            if (target != null) {
                int output = items.getSlots() - 3;
                items.setStackInSlot(output, ItemHandlerHelper.insertItem(target, items.getStackInSlot(output), false));
            }
        }
    }

    protected <T> T neighbour(BlockCapability<T, Direction> capability, Direction side) {
        return level.getCapability(capability, worldPosition.relative(side), side.getOpposite());
    }

    protected int efficiencyUpgrades() {
        return items.getStackInSlot(items.getSlots() - 1).getCount();
    }

    protected int upgradedTime(int baseTime, int percentPerUpgrade) {
        return Math.max(1, baseTime * (100 - percentPerUpgrade * items.getStackInSlot(items.getSlots() - 2).getCount()) / 100);
    }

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
        return menuFactory.create(containerId, inventory, this, this);
    }

    @Override
    protected void saveAdditional(CompoundTag tag) {
        tag.put("Items", items.serializeNBT());
        tag.putInt("Energy", energy.getEnergyStored());
        tag.putBoolean("AutoInput", autoInput);
        tag.putBoolean("AutoOutput", autoOutput);
        tag.putInt("Progress", progress);
        tag.putInt("MaxProgress", maxProgress);
    }

    @Override
    protected void loadAdditional(CompoundTag tag) {
        items.deserializeNBT(tag.getCompound("Items"));
        energy.setEnergy(tag.getInt("Energy"));
        autoInput = tag.getBoolean("AutoInput");
        autoOutput = tag.getBoolean("AutoOutput");
        progress = tag.getInt("Progress");
        maxProgress = tag.getInt("MaxProgress");
    }
}
