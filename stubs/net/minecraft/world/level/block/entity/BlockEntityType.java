// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory) {
    public T create(BlockPos pos, BlockState state) { return factory.apply(pos, state); }
    /**
     * The data type argument is ignored.
     */
    public BlockEntityType<T> build(Object dataType) { return this; }

    public interface Builder {
        /**
         * Ignores the valid blocks that Minecraft's builder records.
         */
        static <T extends BlockEntity> BlockEntityType<T> of(BiFunction<BlockPos, BlockState, ? extends T> factory, Object... blocks) { return new BlockEntityType<>(factory); }
    }
}
