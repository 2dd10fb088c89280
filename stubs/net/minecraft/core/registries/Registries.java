// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;

/**
 * Each constant here is a live registry that stores entries, while Minecraft's Registries holds
 * only ResourceKeys naming registries. The ALL list has no counterpart there.
 */
public interface Registries {
    Registry<net.minecraft.world.level.block.Block> BLOCK = new Registry<>("block");
    Registry<net.minecraft.world.item.Item> ITEM = new Registry<>("item");
    Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>("block_entity_type");
    Registry<net.minecraft.world.inventory.MenuType<?>> MENU = new Registry<>("menu");
    Registry<net.minecraft.world.item.CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>("creative_mode_tab");
    java.util.List<Registry<?>> ALL = java.util.List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, CREATIVE_MODE_TAB);
}
