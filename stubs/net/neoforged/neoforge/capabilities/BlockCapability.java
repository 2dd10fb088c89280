// Stand-in for NeoForge's BlockCapability.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.*;

public record BlockCapability<T, C>(String name, java.util.Map<BlockEntityType<?>, java.util.function.BiFunction<BlockEntity, C, T>> providers) {}
