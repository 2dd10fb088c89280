/*
 * Exposes the addon block entities to neighboring blocks through NeoForge block capabilities:
 * energy and items for all three machines, plus a fluid handler for the bio reactor only. Each
 * provider lambda ignores the queried side and returns the block entity's own storage object, so
 * every face, and a null side, sees the same handler. The handler runs on the mod bus when
 * capabilities are registered, after the block-entity types exist.
 */
package com.example.actuallyadditionsaddon;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

@EventBusSubscriber(modid = "actuallyadditionsaddon", bus = EventBusSubscriber.Bus.MOD)
public class ModCapabilities {

    @SubscribeEvent
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Compact Empowerer capabilities
        event.registerBlockEntity(
            Capabilities.EnergyStorage.BLOCK,
            ModBlockEntities.COMPACT_EMPOWERER.get(),
            (blockEntity, direction) -> blockEntity.getEnergyStorage()
        );

        // Energy and item handlers are separate registrations for the same type, so leaving one
        // out hides that storage from neighbors without affecting the other.
        event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK,
            ModBlockEntities.COMPACT_EMPOWERER.get(),
            (blockEntity, direction) -> blockEntity.getItemHandler()
        );

        // Automatic Atomic Reconstructor capabilities
        event.registerBlockEntity(
            Capabilities.EnergyStorage.BLOCK,
            ModBlockEntities.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get(),
            (blockEntity, direction) -> blockEntity.getEnergyStorage()
        );

        event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK,
            ModBlockEntities.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get(),
            (blockEntity, direction) -> blockEntity.getItemHandler()
        );

        // Compact Bio Reactor capabilities
        event.registerBlockEntity(
            Capabilities.EnergyStorage.BLOCK,
            ModBlockEntities.COMPACT_BIO_REACTOR.get(),
            (blockEntity, direction) -> blockEntity.getEnergyStorage()
        );

        event.registerBlockEntity(
            Capabilities.ItemHandler.BLOCK,
            ModBlockEntities.COMPACT_BIO_REACTOR.get(),
            (blockEntity, direction) -> blockEntity.getItemHandler()
        );

        // The bio reactor is the only machine registered for fluids, and getFluidTank is the sole
        // route by which outside fluid handlers reach its tank.
        event.registerBlockEntity(
            Capabilities.FluidHandler.BLOCK,
            ModBlockEntities.COMPACT_BIO_REACTOR.get(),
            (blockEntity, direction) -> blockEntity.getFluidTank()
        );
    }
}
