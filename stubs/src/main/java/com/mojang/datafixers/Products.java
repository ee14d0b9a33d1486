// Stand-in for Mojang's DataFixerUpper (decoding gson JSON); not DataFixerUpper.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/** Groups of record fields; each field decodes from the same JSON object. */
public final class Products {
    private Products() { }

    public record P1<F, T1>(MapCodec<T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) { return new P2<>(t1, RecordCodecBuilder.unbox(t2)); }
    }

    public record P2<F, T1, T2>(MapCodec<T1> t1, MapCodec<T2> t2) {
        public <T3> P3<F, T1, T2, T3> and(App<F, T3> t3) { return new P3<>(t1, t2, RecordCodecBuilder.unbox(t3)); }
    }

    public record P3<F, T1, T2, T3>(MapCodec<T1> t1, MapCodec<T2> t2, MapCodec<T3> t3) {
        /**
         * Decodes only and ignores instance; DataFixerUpper's version also encodes and returns
         * errors as results rather than throwing.
         */
        @SuppressWarnings("unchecked")
        public <R> App<F, R> apply(RecordCodecBuilder.Instance<?> instance, Function3<T1, T2, T3, R> function) {
            return (App<F, R>) new RecordCodecBuilder<Object, R>(
                    object -> function.apply(t1.decode(object), t2.decode(object), t3.decode(object)));
        }
    }
}
