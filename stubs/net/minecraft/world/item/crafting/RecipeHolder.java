// Stand-in for Minecraft's RecipeHolder.
package net.minecraft.world.item.crafting;

public record RecipeHolder<T>(net.minecraft.resources.ResourceLocation id, T value) {}
