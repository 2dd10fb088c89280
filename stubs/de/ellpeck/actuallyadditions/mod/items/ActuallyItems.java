// Stand-in for the base mod's ActuallyItems.
package de.ellpeck.actuallyadditions.mod.items;

import net.minecraft.world.item.Item;

public final class ActuallyItems {
    public static final Item CANOLA = item(), CANOLA_SEEDS = item(), FLAX_SEEDS = item(), RICE = item(), RICE_SEEDS = item(),
        COFFEE_BEANS = item(), EMPOWERED_CANOLA_SEED = item();

    private static Item item() {
        return new Item(new Item.Properties());
    }
}
