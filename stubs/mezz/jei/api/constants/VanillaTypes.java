// Stand-in for JEI's VanillaTypes.
package mezz.jei.api.constants;

public interface VanillaTypes {
    Class<net.minecraft.world.item.ItemStack> ITEM_STACK = net.minecraft.world.item.ItemStack.class;
}
