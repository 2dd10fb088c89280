// Stand-in for NeoForge's BlockCapability.
package net.neoforged.neoforge.capabilities;

import java.util.function.BiFunction;
import net.minecraft.world.level.block.entity.*;

public record BlockCapability<T, C>(String name, java.util.Map<BlockEntityType<?>, BiFunction<BlockEntity, C, T>> providers) {}
