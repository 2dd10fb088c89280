// Stand-in for the base mod's InitFluids.
package de.ellpeck.actuallyadditions.mod.fluids;

import net.minecraft.world.level.material.Fluid;

public final class InitFluids {
    public static final Fluid REFINED_CANOLA_OIL = new Fluid();
}
