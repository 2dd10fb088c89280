/*
 * Owns the item register, shared with ModBlocks for block items, and two plain upgrade items that
 * machine inventories expect in their last two slots, speed then efficiency.
 */
package com.example.actuallyadditionsaddon;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(Registries.ITEM, "actuallyadditionsaddon");

    /**
     * Counted in a machine's second-to-last slot to shorten work time.
     */
    public static final DeferredHolder<Item, Item> SPEED_UPGRADE =
        ITEMS.register("speed_upgrade", () -> new Item(new Item.Properties()));

    public static final DeferredHolder<Item, Item> EFFICIENCY_UPGRADE =
        ITEMS.register("efficiency_upgrade", () -> new Item(new Item.Properties()));

    public static void register(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
