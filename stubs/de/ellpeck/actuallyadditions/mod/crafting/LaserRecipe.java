// Stand-in for the base mod's LaserRecipe.
package de.ellpeck.actuallyadditions.mod.crafting;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public record LaserRecipe(Ingredient input, ItemStack output, int energy) {}
