// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

/**
 * This is a record holding two functions, while Minecraft's StreamCodec is an interface with
 * further methods, such as map and apply, that are absent here.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
    public void encode(B buffer, V value) { encoder.accept(buffer, value); }
    public V decode(B buffer) { return decoder.apply(buffer); }
    public static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> encoder, Function<B, V> decoder) { return new StreamCodec<>(encoder, decoder); }

    /**
     * Only the two-field form exists here, while Minecraft has composites for more fields. As
     * there, fields are written and read in the order given, so both sides of a payload must list
     * them alike.
     */
    public static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> codec1, Function<C, T1> get1,
            StreamCodec<? super B, T2> codec2, Function<C, T2> get2, BiFunction<T1, T2, C> make) {
        return of((buffer, value) -> { codec1.encode(buffer, get1.apply(value)); codec2.encode(buffer, get2.apply(value)); },
            buffer -> make.apply(codec1.decode(buffer), codec2.decode(buffer)));
    }
}
