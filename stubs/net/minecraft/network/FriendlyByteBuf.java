// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    /**
     * Capacity is fixed at 256 bytes, so writing past it throws BufferOverflowException, while
     * Minecraft's buffer grows.
     */
    private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(256);
    private int read;
    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
    public boolean readBoolean() { return bytes.get(read++) != 0; }
    public void writeBlockPos(BlockPos pos) { bytes.putInt(pos.x()).putInt(pos.y()).putInt(pos.z()); }
    /**
     * Reads keep their own index from zero, apart from the write position, and a position takes
     * twelve bytes as three ints, while Minecraft packs it into one long.
     */
    public BlockPos readBlockPos() { return new BlockPos(bytes.getInt((read += 12) - 12), bytes.getInt(read - 8), bytes.getInt(read - 4)); }
}
