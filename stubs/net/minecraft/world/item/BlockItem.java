// Stand-in for Minecraft's BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public static final java.util.Map<Block, Item> BY_BLOCK = new java.util.HashMap<>();
    /**
     * Records the block mapping at construction, where Minecraft fills it when items register.
     */
    public BlockItem(Block block, Properties properties) { super(properties); BY_BLOCK.put(block, this); }
}
