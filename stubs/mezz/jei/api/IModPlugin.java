// Stand-in for JEI's IModPlugin.
package mezz.jei.api;

public interface IModPlugin {
    net.minecraft.resources.ResourceLocation getPluginUid();
    /**
     * registerRecipes is abstract here, while JEI gives it an empty default body.
     */
    void registerRecipes(mezz.jei.api.registration.IRecipeRegistration registration);
}
