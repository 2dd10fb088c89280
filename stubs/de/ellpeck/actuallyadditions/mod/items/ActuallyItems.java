// Stand-in for the base mod's ActuallyItems.
package de.ellpeck.actuallyadditions.mod.items;

import net.minecraft.world.item.Item;

public interface ActuallyItems {
    /**
     * Each item here is a plain Item built with null properties and placed in no registry, while
     * the base mod's entries are registered holders.
     */
    Item CANOLA = new Item(null), CANOLA_SEEDS = new Item(null), FLAX_SEEDS = new Item(null), RICE = new Item(null), RICE_SEEDS = new Item(null),
        COFFEE_BEANS = new Item(null), EMPOWERED_CANOLA_SEED = new Item(null);
}
