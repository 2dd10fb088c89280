// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

public record RecipeType<T>(Class<T> recipeClass) {}
