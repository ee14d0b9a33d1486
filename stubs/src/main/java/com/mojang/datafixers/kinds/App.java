// Stand-in for Mojang's DataFixerUpper (not DFU itself): only what ratlib's codecs call, decoding gson JSON.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
