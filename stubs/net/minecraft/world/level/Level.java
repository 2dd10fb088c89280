// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;

public class Level {
    public final boolean isClientSide;
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    /**
     * Always true, where Minecraft checks the chunk.
     */
    public boolean isLoaded(BlockPos pos) { return true; }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    public RecipeManager getRecipeManager() { return recipeManager; }

    public void setBlockAndUpdate(BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        // Stores no block state, only a new block entity, and casts the block to EntityBlock.
        blockEntities.put(pos, ((EntityBlock) state.getBlock()).newBlockEntity(pos, state));
        blockEntities.get(pos).setLevel(this);
    }

    public <T, C> T getCapability(net.neoforged.neoforge.capabilities.BlockCapability<T, C> capability, BlockPos pos, C context) {
        var provider = blockEntities.containsKey(pos) ? capability.providers().get(blockEntities.get(pos).getType()) : null;
        return provider == null ? null : provider.apply(blockEntities.get(pos), context);
    }

    /**
     * Also broadcasts the player's open menu, which Minecraft does not do here.
     */
    public void tick() {
        for (BlockEntity entity : List.copyOf(blockEntities.values())) {
            BlockEntityTicker ticker = ((EntityBlock) entity.getBlockState().getBlock()).getTicker(this, entity.getBlockState(), (BlockEntityType) entity.getType());
            if (ticker != null) ticker.tick(this, entity.getBlockPos(), entity.getBlockState(), entity);
        }
        var player = net.minecraft.client.Minecraft.getInstance().player;
        if (player != null && player.containerMenu != null) player.containerMenu.broadcastChanges();
    }
}
