// Host stand-in.
package net.minecraft.network;

import java.nio.*;
import java.util.*;
import net.minecraft.core.*;

public class FriendlyByteBuf {
	private final ByteBuffer buf;
	public FriendlyByteBuf() { buf = ByteBuffer.allocate(256); }
	public FriendlyByteBuf(byte[] bytes) { buf = ByteBuffer.wrap(bytes); }
	public byte[] array() { return Arrays.copyOf(buf.array(), buf.position()); }
	public FriendlyByteBuf writeInt(int v) { buf.putInt(v); return this; }
	public int readInt() { return buf.getInt(); }
	public FriendlyByteBuf writeBoolean(boolean v) { buf.put((byte) (v ? 1 : 0)); return this; }
	public boolean readBoolean() { return buf.get() != 0; }
	/**
	 * Writes three ints here, while FriendlyByteBuf packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) { return writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_()); }
	public BlockPos m_130135_() { return new BlockPos(readInt(), readInt(), readInt()); }
}
