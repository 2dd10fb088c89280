/*
 * Empowering-recipe machine: slot 0 holds the base, slots 1 to 4 the modifiers, slot 5 the output
 * and the last two the upgrades; each tick it runs the first recipe whose base and modifiers match
 * through the shared process step, or resets progress.
 */
package com.example.actuallyadditionsaddon.blockentity;

import com.example.actuallyadditionsaddon.ModBlockEntities;
import com.example.actuallyadditionsaddon.menu.CompactEmpowererMenu;

import de.ellpeck.actuallyadditions.mod.crafting.ActuallyRecipes;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.state.BlockState;

public class CompactEmpowererBlockEntity extends MachineBlockEntity {

    public CompactEmpowererBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COMPACT_EMPOWERER.get(), pos, state, 8, consumerEnergy(), CompactEmpowererMenu::new);
    }

    @Override
    protected boolean isInput(int slot, ItemStack stack) {
        return slot < 5;
    }

    @Override
    protected void work() {
        List<ItemStack> modifiers = List.of(items.getStackInSlot(1), items.getStackInSlot(2), items.getStackInSlot(3), items.getStackInSlot(4));
        for (var recipe : level.getRecipeManager().getAllRecipesFor(ActuallyRecipes.EMPOWERING)) {
            if (recipe.value().input().test(items.getStackInSlot(0)) && matchInAnyOrder(recipe.value().modifiers(), modifiers)) {
                process(recipe.value().output(), recipe.value().energy(), recipe.value().time());
                return;
            }
        }
        process(null, 0, 0);
    }

    /**
     * Tries each stack for the first ingredient, removes it and matches the remaining ingredients
     * against what is left. Example: [A, B] against [b, a, x, y] rejects b for A, takes a, then
     * matches B with b. Stacks left once every ingredient is matched are not checked; more
     * ingredients than stacks returns false.
     */
    private static boolean matchInAnyOrder(List<Ingredient> ingredients, List<ItemStack> stacks) {
        for (int i = 0; i < stacks.size() && !ingredients.isEmpty(); i++) {
            List<ItemStack> rest = new ArrayList<>(stacks);
            if (ingredients.get(0).test(rest.remove(i)) && matchInAnyOrder(ingredients.subList(1, ingredients.size()), rest)) {
                return true;
            }
        }
        return ingredients.isEmpty();
    }

    @Override
    protected void takeInputs() {
        for (int slot = 0; slot < 5; slot++) {
            items.extractItem(slot, 1, false);
        }
    }
}
