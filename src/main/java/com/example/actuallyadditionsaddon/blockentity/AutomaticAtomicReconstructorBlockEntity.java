package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModBlockEntities;
import com.example.actuallyadditionsaddon.menu.AutomaticAtomicReconstructorMenu;

import de.ellpeck.actuallyadditions.mod.crafting.ActuallyRecipes;
import de.ellpeck.actuallyadditions.mod.items.ItemLens;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * An atomic reconstructor that converts its input slot's items instead of shooting them in the world, each in 100
 * ticks before speed upgrades. Slots: 0 the input, 1 an optional lens, 2 the output, 3 and 4 the upgrades.
 */
public class AutomaticAtomicReconstructorBlockEntity extends MachineBlockEntity {

    public AutomaticAtomicReconstructorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get(), pos, state, 5, consumerEnergy(), AutomaticAtomicReconstructorMenu::new);
    }

    @Override
    protected boolean isInput(int slot, ItemStack stack) {
        return slot == 0 || slot == 1 && stack.getItem() instanceof ItemLens;
    }

    @Override
    protected Job findJob() {
        for (var recipe : level.getRecipeManager().getAllRecipesFor(ActuallyRecipes.LASER)) {
            if (recipe.value().input().test(items.getStackInSlot(0))) {
                return new Job(recipe.value().output(), recipe.value().energy(), 100);
            }
        }
        return null;
    }

    @Override
    protected void takeInputs() {
        items.extractItem(0, 1, false);
    }
}
