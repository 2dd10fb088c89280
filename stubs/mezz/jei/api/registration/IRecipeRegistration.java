// Stand-in for JEI's IRecipeRegistration.
package mezz.jei.api.registration;

public interface IRecipeRegistration {
    <T> void addIngredientInfo(T ingredient, Class<T> ingredientType, net.minecraft.network.chat.Component... descriptions);
}
