// Stand-in for NeoForge's Capabilities.
package net.neoforged.neoforge.capabilities;

import java.util.HashMap;
import net.minecraft.core.Direction;

public final class Capabilities {
    public static final class EnergyStorage {
        public static final BlockCapability<net.neoforged.neoforge.energy.IEnergyStorage, Direction> BLOCK = new BlockCapability<>("energy", new HashMap<>());
    }

    public static final class ItemHandler {
        public static final BlockCapability<net.neoforged.neoforge.items.IItemHandler, Direction> BLOCK = new BlockCapability<>("item_handler", new HashMap<>());
    }

    public static final class FluidHandler {
        public static final BlockCapability<net.neoforged.neoforge.fluids.capability.IFluidHandler, Direction> BLOCK = new BlockCapability<>("fluid_handler", new HashMap<>());
    }
}
