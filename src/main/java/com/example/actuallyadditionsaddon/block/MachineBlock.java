/*
 * One block class serves all three machines: it creates the block entity from its supplied type,
 * opens the machine's menu on the server when used without an item, and gives the block entity a
 * ticker on the server only.
 */
package com.example.actuallyadditionsaddon.block;

import com.example.actuallyadditionsaddon.blockentity.MachineBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class MachineBlock extends Block implements EntityBlock {
    /**
     * A supplier, so the block entity type is resolved only when a block entity is created, after
     * the registries are filled.
     */
    private final Supplier<? extends BlockEntityType<?>> type;

    public MachineBlock(Supplier<? extends BlockEntityType<?>> type) {
        this.type = type;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return type.get().create(pos, state);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player) {
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof MachineBlockEntity machine) {
            // The position written here is what the client-side menu constructor reads back to
            // find the block entity.
            player.openMenu(machine, buffer -> buffer.writeBlockPos(pos));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Client levels get no ticker.
        return level.isClientSide ? null : (tickLevel, pos, tickState, blockEntity) -> ((MachineBlockEntity) blockEntity).serverTick();
    }
}
