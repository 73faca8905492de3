// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.nio.ByteBuffer;
import java.util.function.Function;

/**
 * Unlike DataFixerUpper's Codec, this takes no DynamicOps, and encoding returns no DataResult.
 */
public record Codec<A>(Function<A, Object> encoder, Function<Object, DataResult<A>> decoder) {
    public static final Codec<ByteBuffer> BYTE_BUFFER = new Codec<>(buf -> buf, saved -> DataResult.success(((ByteBuffer) saved).duplicate()));

    public <S> Codec<S> comapFlatMap(Function<A, DataResult<S>> to, Function<S, A> from) {
        return new Codec<>(value -> encoder.apply(from.apply(value)), saved -> {
            DataResult<A> read = decoder.apply(saved);
            return read.error() != null ? DataResult.error(read.error()) : to.apply(read.result());
        });
    }
}
