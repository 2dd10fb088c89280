// Stand-in for the base mod's LaserRecipe.
package de.ellpeck.actuallyadditions.mod.crafting;

public record LaserRecipe(net.minecraft.world.item.crafting.Ingredient input, net.minecraft.world.item.ItemStack output, int energy) {}
