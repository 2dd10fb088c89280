// Stand-in for the base mod's EmpowererRecipe.
package de.ellpeck.actuallyadditions.mod.crafting;

import net.minecraft.world.item.crafting.Ingredient;

public record EmpowererRecipe(Ingredient input, java.util.List<Ingredient> modifiers, net.minecraft.world.item.ItemStack output, int energy, int time) {}
