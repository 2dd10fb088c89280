// Stand-in for Minecraft's RecipeType: the class of its recipes.
package net.minecraft.world.item.crafting;

public record RecipeType<T>(Class<T> recipeClass) {}
