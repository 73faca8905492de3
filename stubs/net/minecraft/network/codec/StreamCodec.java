// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

public record StreamCodec<B, V>(Function<B, V> decoder, BiConsumer<B, V> encoder) {
    public <O> StreamCodec<B, O> map(Function<V, O> to, Function<O, V> from) {
        return new StreamCodec<>(buf -> to.apply(decoder.apply(buf)), (buf, value) -> encoder.accept(buf, from.apply(value)));
    }
}
