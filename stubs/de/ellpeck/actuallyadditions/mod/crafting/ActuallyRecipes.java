// Stand-in for the base mod's ActuallyRecipes.
package de.ellpeck.actuallyadditions.mod.crafting;

import net.minecraft.world.item.crafting.RecipeType;

public final class ActuallyRecipes {
    public static final RecipeType<EmpowererRecipe> EMPOWERING = new RecipeType<>(EmpowererRecipe.class);
    public static final RecipeType<LaserRecipe> LASER = new RecipeType<>(LaserRecipe.class);
}
