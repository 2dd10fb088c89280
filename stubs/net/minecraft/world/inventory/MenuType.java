// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

/**
 * Holds only the factory, with no feature flags.
 */
public record MenuType<T extends AbstractContainerMenu>(net.neoforged.neoforge.common.extensions.IMenuTypeExtension.IContainerFactory<T> factory) {}
