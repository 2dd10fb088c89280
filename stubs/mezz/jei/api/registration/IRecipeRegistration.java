// Stand-in for JEI's IRecipeRegistration.
package mezz.jei.api.registration;

public interface IRecipeRegistration {
    void addIngredientInfo(Object ingredient, net.minecraft.network.chat.Component... descriptions);

    /**
     * The type argument is ignored here and the info is filed under the ingredient alone, while
     * JEI's form takes an IIngredientType to identify the ingredient.
     */
    default <T> void addIngredientInfo(T ingredient, Class<T> ingredientType, net.minecraft.network.chat.Component... descriptions) {
        addIngredientInfo(ingredient, descriptions);
    }
}
