// Stand-in for Minecraft's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public class ByteBufCodecs {
    /**
     * Uses a four-byte length prefix, where Minecraft's BYTE_ARRAY writes a VarInt and caps reads.
     */
    public static final StreamCodec<ByteBuf, byte[]> BYTE_ARRAY = new StreamCodec<>(buf -> {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return bytes;
    }, (buf, bytes) -> buf.writeInt(bytes.length).writeBytes(bytes));
}
