// Stand-in for Mojang's DataFixerUpper (decoding gson JSON); not DataFixerUpper.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

/** One field of a record codec; decoding only. */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    public final MapCodec<F> decoder;

    public RecordCodecBuilder(MapCodec<F> decoder) { this.decoder = decoder; }
    @SuppressWarnings("unchecked")
    public static <F> MapCodec<F> unbox(App<?, F> app) { return ((RecordCodecBuilder<?, F>) app).decoder; }

    /**
     * Gives a decode-only codec; DataFixerUpper's also encodes and reports failures as results
     * instead of throwing.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        MapCodec<O> decoder = unbox(builder.apply(new Instance<>()));
        return json -> decoder.decode(json.getAsJsonObject());
    }

    public interface Mu<O> {
    }

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) { return new Products.P1<>(unbox(t1)); }
    }
}
