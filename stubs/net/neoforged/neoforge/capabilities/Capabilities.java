// Stand-in for NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import net.minecraft.core.Direction;

public interface Capabilities {
    interface EnergyStorage {
        /**
         * Typed to concrete classes, where NeoForge uses IEnergyStorage, IItemHandler and
         * IFluidHandler.
         */
        BlockCapability<net.neoforged.neoforge.energy.EnergyStorage, Direction> BLOCK = new BlockCapability<>("energy", new HashMap<>());
    }

    interface ItemHandler {
        BlockCapability<net.neoforged.neoforge.items.ItemStackHandler, Direction> BLOCK = new BlockCapability<>("item_handler", new HashMap<>());
    }

    interface FluidHandler {
        BlockCapability<net.neoforged.neoforge.fluids.capability.templates.FluidTank, Direction> BLOCK = new BlockCapability<>("fluid_handler", new HashMap<>());
    }
}
