// Stand-in for Mojang's DataFixerUpper (decoding gson JSON); not DataFixerUpper.
package com.mojang.datafixers.kinds;

public interface App<F, A> { }
