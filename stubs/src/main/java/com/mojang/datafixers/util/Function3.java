// Stand-in for Mojang's DataFixerUpper (not DFU itself): only what ratlib's codecs call, decoding gson JSON.
package com.mojang.datafixers.util;

@FunctionalInterface
public interface Function3<T1, T2, T3, R> {
    R apply(T1 t1, T2 t2, T3 t3);
}
