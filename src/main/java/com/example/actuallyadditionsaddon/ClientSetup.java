/*
 * Hooks the client-only mod event bus to attach a screen class to each of the three addon menu
 * types and a block-entity renderer to the bio reactor. Both handlers run once during client
 * startup and read registry holders from ModMenuTypes and ModBlockEntities, so those registries
 * must already be filled when these events fire.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.client.CompactBioReactorRenderer;
import com.example.actuallyadditionsaddon.screen.AutomaticAtomicReconstructorScreen;
import com.example.actuallyadditionsaddon.screen.CompactBioReactorScreen;
import com.example.actuallyadditionsaddon.screen.CompactEmpowererScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Dist.CLIENT keeps this class from being loaded on a dedicated server, which has no screen or
 * renderer classes to reference.
 */
@EventBusSubscriber(modid = "actuallyadditionsaddon", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    /**
     * Each menu type gets exactly one screen factory, registered against the menu type that builds
     * that screen's menu class.
     */
    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ModMenuTypes.COMPACT_EMPOWERER_MENU.get(), (menu, inventory, title) ->
            new CompactEmpowererScreen(menu, inventory, title));

        event.register(ModMenuTypes.AUTOMATIC_ATOMIC_RECONSTRUCTOR_MENU.get(), (menu, inventory, title) ->
            new AutomaticAtomicReconstructorScreen(menu, inventory, title));

        event.register(ModMenuTypes.COMPACT_BIO_REACTOR_MENU.get(), (menu, inventory, title) ->
            new CompactBioReactorScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Only the bio reactor's block-entity type gets a renderer here; the other two machine
        // types get none from this class.
        event.registerBlockEntityRenderer(ModBlockEntities.COMPACT_BIO_REACTOR.get(), CompactBioReactorRenderer::new);
    }
}
