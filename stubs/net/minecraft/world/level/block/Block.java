// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final BlockState defaultState = new BlockState(this);
    public BlockState defaultBlockState() { return defaultState; }
    /**
     * Null without an item here; Minecraft gives air.
     */
    public Item asItem() { return BlockItem.BY_BLOCK.get(this); }
    public String getDescriptionId() { return "block." + net.minecraft.core.registries.Registries.BLOCK.getKey(this).replace(':', '.'); }
    public InteractionResult useWithoutItem(BlockState state, Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player) { return InteractionResult.PASS; }
}
