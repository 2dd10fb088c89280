// Stand-in for the base mod's InitFluids.
package de.ellpeck.actuallyadditions.mod.fluids;

public interface InitFluids {
    net.minecraft.world.level.material.Fluid REFINED_CANOLA_OIL = new net.minecraft.world.level.material.Fluid();
}
