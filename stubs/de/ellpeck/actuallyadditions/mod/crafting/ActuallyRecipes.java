// Stand-in for the base mod's ActuallyRecipes.
package de.ellpeck.actuallyadditions.mod.crafting;

import net.minecraft.world.item.crafting.RecipeType;

public interface ActuallyRecipes {
    RecipeType<EmpowererRecipe> EMPOWERING = new RecipeType<>(EmpowererRecipe.class);
    RecipeType<LaserRecipe> LASER = new RecipeType<>(LaserRecipe.class);
}
