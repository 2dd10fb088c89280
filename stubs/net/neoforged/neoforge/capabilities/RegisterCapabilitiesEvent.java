// Stand-in for NeoForge's RegisterCapabilitiesEvent.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public class RegisterCapabilitiesEvent {
    public final java.util.List<String> registered = new java.util.ArrayList<>();

    public <T, C, B extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> capability, BlockEntityType<B> type, BiFunction<? super B, C, T> provider) {
        // A second provider for a type replaces the first, where NeoForge keeps both.
        capability.providers().put(type, (BiFunction<BlockEntity, C, T>) provider);
        registered.add(capability.name() + " on " + net.minecraft.core.registries.Registries.BLOCK_ENTITY_TYPE.getKey(type));
    }
}
