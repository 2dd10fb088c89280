// Stand-in for NeoForge's FluidTank.
package net.neoforged.neoforge.fluids.capability.templates;

import net.neoforged.neoforge.fluids.FluidStack;

public class FluidTank implements net.neoforged.neoforge.fluids.capability.IFluidHandler {
    private final int capacity;
    private final java.util.function.Predicate<FluidStack> validator;
    private FluidStack fluid = new FluidStack(null, 0);

    public FluidTank(int capacity, java.util.function.Predicate<FluidStack> validator) { this.capacity = capacity; this.validator = validator; }
    public int getFluidAmount() { return fluid.getAmount(); }
    public int getCapacity() { return capacity; }

    public int fill(FluidStack resource, FluidAction action) {
        int filled = validator.test(resource) && (fluid.getAmount() == 0 || fluid.is(resource.getFluid())) ? Math.min(capacity - fluid.getAmount(), resource.getAmount()) : 0;
        if (action == FluidAction.EXECUTE && filled > 0) fluid = new FluidStack(resource.getFluid(), fluid.getAmount() + filled);
        return filled;
    }

    /**
     * Returns nothing, unlike NeoForge's, which gives back the drained stack.
     */
    public void drain(int maxDrain, FluidAction action) {
        if (action == FluidAction.EXECUTE) fluid = new FluidStack(fluid.getFluid(), fluid.getAmount() - Math.min(maxDrain, fluid.getAmount()));
    }
}
