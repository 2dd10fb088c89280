/*
 * Registers one creative-mode tab that lists the addon's three machine blocks and two upgrade
 * items, with the empowerer block as its icon. Like the other registries, it stays empty until
 * register(modEventBus) attaches it to the mod bus.
 */
package com.example.actuallyadditionsaddon;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
        DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "actuallyadditionsaddon");

    /**
     * The icon and display lambdas are evaluated lazily, when the tab is built or shown, so the
     * block and item holders they read must be bound by then.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> ADDON_TAB =
        CREATIVE_MODE_TABS.register("addon_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.actuallyadditionsaddon.addon_tab"))
            .icon(() -> new ItemStack(ModBlocks.COMPACT_EMPOWERER.get()))
            .displayItems((parameters, output) -> {
                // Entries appear in the tab in the order they are accepted here, and a new block
                // or item is not listed unless it is added to this lambda.
                output.accept(ModBlocks.COMPACT_EMPOWERER.get());
                output.accept(ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get());
                output.accept(ModBlocks.COMPACT_BIO_REACTOR.get());
                output.accept(ModItems.SPEED_UPGRADE.get());
                output.accept(ModItems.EFFICIENCY_UPGRADE.get());
            })
            .build());

    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
