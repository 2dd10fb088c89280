/*
 * Generator that turns biomass into RF and skips the shared recipe process: when a burn ends it
 * takes one item from each biomass slot, then adds energy every tick of the burn, scaled by the
 * number of item types taken, the seed slot and the oil tank. pushOutput is overridden so auto
 * output sends energy, not items, to neighbours, and three extra values follow the shared six in
 * the menu data.
 */
package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModBlockEntities;
import com.example.actuallyadditionsaddon.energy.GeneratorEnergyStorage;
import com.example.actuallyadditionsaddon.menu.CompactBioReactorMenu;

import de.ellpeck.actuallyadditions.mod.fluids.InitFluids;
import de.ellpeck.actuallyadditions.mod.items.ActuallyItems;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.fluids.capability.templates.FluidTank;

/**
 * Burns an item from each biomass slot for 200 ticks (-10% per speed upgrade) making (types x 2)^2 RF/t; x5 while it
 * burns 10 mB of oil a tick, x3 with the seed, x(1 + 0.25 per efficiency upgrade). Takes no items while energy is full.
 */
public class CompactBioReactorBlockEntity extends MachineBlockEntity {
    public static final int SEED_SLOT = 8;
    public static final int OIL_PER_TICK = 10;

    private static final List<Item> BASE_MOD_CROPS = List.of(ActuallyItems.CANOLA, ActuallyItems.CANOLA_SEEDS,
        ActuallyItems.FLAX_SEEDS, ActuallyItems.RICE, ActuallyItems.RICE_SEEDS, ActuallyItems.COFFEE_BEANS);

    /**
     * Only refined canola oil passes the tank's filter; 4,000 mB lasts 400 ticks at 10 mB a tick.
     */
    private final FluidTank tank = new FluidTank(4_000, fluid -> fluid.is(InitFluids.REFINED_CANOLA_OIL));
    private int diversity;
    private int rfPerTick;

    public CompactBioReactorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COMPACT_BIO_REACTOR.get(), pos, state, 11, new GeneratorEnergyStorage(1_000_000, 20_000),
            CompactBioReactorMenu::new);
    }

    @Override
    protected boolean isInput(int slot, ItemStack stack) {
        return slot == SEED_SLOT ? stack.is(ActuallyItems.EMPOWERED_CANOLA_SEED) : stack.is(Tags.Items.FOODS) || stack.is(Tags.Items.SEEDS)
            || stack.is(ItemTags.SAPLINGS) || stack.is(Tags.Items.CROPS) || BASE_MOD_CROPS.contains(stack.getItem());
    }

    public FluidTank getFluidTank() {
        return tank;
    }

    @Override
    protected void work() {
        rfPerTick = 0;
        if (progress <= 0) {
            Set<Item> types = new HashSet<>();
            // The energy check runs before each slot, so once storage fills mid-loop the remaining
            // slots keep their items.
            for (int slot = 0; slot < SEED_SLOT && energy.getEnergyStored() < energy.getMaxEnergyStored(); slot++) {
                types.add(items.extractItem(slot, 1, false).getItem());
            }
            types.remove(null);
            diversity = types.size();
            // Example: 200 ticks base with 3 speed upgrades gives 200 * 70 / 100 = 140 ticks; with
            // no types taken the burn stays 0 and no energy is made.
            progress = maxProgress = diversity > 0 ? upgradedTime(200, 10) : 0;
        }
        if (progress > 0) {
            progress--;
            // The seed only multiplies output and is never taken from its slot.
            int multiplier = items.getStackInSlot(SEED_SLOT).isEmpty() ? 1 : 3;
            if (tank.getFluidAmount() >= OIL_PER_TICK) {
                tank.drain(OIL_PER_TICK, IFluidHandler.FluidAction.EXECUTE);
                multiplier *= 5;
            }
            // Example: 3 types, seed present, oil in the tank and 2 efficiency upgrades give 4 * 9
            // * 15 * 1.5 = 810 RF/t.
            rfPerTick = (int) (4 * diversity * diversity * multiplier * (1 + 0.25 * efficiencyUpgrades()));
            energy.addEnergy(rfPerTick);
        }
    }

    @Override
    protected void pushOutput() {
        // The budget is a simulated extraction of everything, so whatever limit the storage puts
        // on extraction caps the total sent across all six sides this tick.
        int budget = energy.extractEnergy(Integer.MAX_VALUE, true);
        for (Direction side : Direction.values()) {
            var target = neighbour(Capabilities.EnergyStorage.BLOCK, side);
            if (target != null) {
                int sent = target.receiveEnergy(budget, false);
                energy.removeEnergy(sent);
                budget -= sent;
            }
        }
    }

    @Override
    protected int[] getData() {
        // Indices 6 to 8 extend the base array for CompactBioReactorMenu, whose data count of 9
        // must match; each fits 16 bits, as the largest RF/t is 4 * 64 * 15 * 3 = 11,520.
        int[] data = Arrays.copyOf(super.getData(), 9);
        data[6] = diversity;
        data[7] = rfPerTick;
        data[8] = tank.getFluidAmount();
        return data;
    }
}
