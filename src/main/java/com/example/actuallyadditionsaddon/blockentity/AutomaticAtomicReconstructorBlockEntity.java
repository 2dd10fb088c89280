/*
 * Laser-recipe machine with five slots: input 0, lens 1, output 2 and the two upgrade slots; each
 * tick it runs the first laser recipe whose input matches slot 0 through the shared process step,
 * or resets progress when none does.
 */
package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModBlockEntities;
import com.example.actuallyadditionsaddon.menu.AutomaticAtomicReconstructorMenu;

import de.ellpeck.actuallyadditions.mod.crafting.ActuallyRecipes;
import de.ellpeck.actuallyadditions.mod.items.ItemLens;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class AutomaticAtomicReconstructorBlockEntity extends MachineBlockEntity {

    public AutomaticAtomicReconstructorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get(), pos, state, 5, consumerEnergy(), AutomaticAtomicReconstructorMenu::new);
    }

    @Override
    protected boolean isInput(int slot, ItemStack stack) {
        // Slot 0 takes anything and slot 1 only lenses; output slot 2 answers false, so nothing
        // can be inserted there.
        return slot == 0 || slot == 1 && stack.getItem() instanceof ItemLens;
    }

    @Override
    protected void work() {
        for (var recipe : level.getRecipeManager().getAllRecipesFor(ActuallyRecipes.LASER)) {
            if (recipe.value().input().test(items.getStackInSlot(0))) {
                // Laser recipes take a fixed 100 ticks before speed upgrades, e.g. 80 with one.
                process(recipe.value().output(), recipe.value().energy(), 100);
                return;
            }
        }
        process(null, 0, 0);
    }

    @Override
    protected void takeInputs() {
        items.extractItem(0, 1, false);
    }
}
