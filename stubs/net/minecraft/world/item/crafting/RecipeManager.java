// Stand-in for Minecraft's RecipeManager.
package net.minecraft.world.item.crafting;

import java.util.*;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public void replaceRecipes(Collection<RecipeHolder<?>> newRecipes) { recipes.clear(); recipes.addAll(newRecipes); }

    public <T> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        // Selects by the value's class rather than by the recipe's type.
        return recipes.stream().filter(holder -> type.recipeClass().isInstance(holder.value())).map(holder -> (RecipeHolder<T>) holder).toList();
    }
}
