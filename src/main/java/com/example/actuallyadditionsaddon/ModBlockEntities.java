/*
 * Declares the three addon block-entity types in a deferred register under the addon namespace.
 * Each type is bound to its constructor and to the one block from ModBlocks that may host it. The
 * suppliers run only after register(modEventBus) has attached the register to the mod bus and the
 * registry event fires, so the ModBlocks entries must be registered by then. Other classes reach
 * the types through the returned holders.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.blockentity.AutomaticAtomicReconstructorBlockEntity;
import com.example.actuallyadditionsaddon.blockentity.CompactBioReactorBlockEntity;
import com.example.actuallyadditionsaddon.blockentity.CompactEmpowererBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
        DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "actuallyadditionsaddon");

    /**
     * build takes a data-fixer type, and passing null means no data fixer is attached to this
     * block-entity type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompactEmpowererBlockEntity>> COMPACT_EMPOWERER =
        BLOCK_ENTITIES.register("compact_empowerer", () -> BlockEntityType.Builder.of(
            CompactEmpowererBlockEntity::new, ModBlocks.COMPACT_EMPOWERER.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AutomaticAtomicReconstructorBlockEntity>> AUTOMATIC_ATOMIC_RECONSTRUCTOR =
        BLOCK_ENTITIES.register("automatic_atomic_reconstructor", () -> BlockEntityType.Builder.of(
            AutomaticAtomicReconstructorBlockEntity::new, ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CompactBioReactorBlockEntity>> COMPACT_BIO_REACTOR =
        BLOCK_ENTITIES.register("compact_bio_reactor", () -> BlockEntityType.Builder.of(
            CompactBioReactorBlockEntity::new, ModBlocks.COMPACT_BIO_REACTOR.get()).build(null));

    /**
     * Call this once with the mod event bus during mod construction; until then every holder above
     * stays unbound and calling get() on it fails.
     */
    public static void register(IEventBus modEventBus) {
        BLOCK_ENTITIES.register(modEventBus);
    }
}
