/*
 * Codecs for BigInteger values stored as two's-complement big-endian byte arrays: one goes through
 * a byte buffer for saved data, the other is used for network streams.
 */
package com.nortezo.bulkcellforfluid;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import io.netty.buffer.ByteBuf;

import java.math.BigInteger;
import java.nio.ByteBuffer;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public class CodecsConstants {

    public static final Codec<BigInteger> BIG_INTEGER_CODEC =
            Codec.BYTE_BUFFER.comapFlatMap(buf -> {
                // Copies the buffer's remaining bytes. An empty array makes the BigInteger
                // constructor throw NumberFormatException, which becomes an error result.
                byte[] bytes = new byte[buf.remaining()];
                buf.get(bytes);
                try {
                    return DataResult.success(new BigInteger(bytes));
                } catch (NumberFormatException e) {
                    return DataResult.error(() -> "Invalid BigInteger");
                }
            }, value -> ByteBuffer.wrap(value.toByteArray()));

    public static final StreamCodec<ByteBuf, BigInteger> BIG_INTEGER_STREAM_CODEC =
            ByteBufCodecs.BYTE_ARRAY.map(
                    BigInteger::new,
                    BigInteger::toByteArray
            );
}
