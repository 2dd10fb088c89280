// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import net.minecraft.core.BlockPos;

public class FriendlyByteBuf {
    private final java.nio.ByteBuffer bytes = java.nio.ByteBuffer.allocate(256);
    private int read;
    public void writeBoolean(boolean value) { bytes.put((byte) (value ? 1 : 0)); }
    public boolean readBoolean() { return bytes.get(read++) != 0; }
    public void writeInt(int value) { bytes.putInt(value); }
    public int readInt() { read += 4; return bytes.getInt(read - 4); }
    public void writeBlockPos(BlockPos pos) { writeInt(pos.x()); writeInt(pos.y()); writeInt(pos.z()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
}
