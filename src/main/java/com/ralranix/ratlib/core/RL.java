package com.ralranix.ratlib.core;

import com.ralranix.ratlib.RatLib;

import net.minecraft.resources.ResourceLocation;

/** Tiny helper so callers don't sprinkle namespaces everywhere. */
public final class RL {
    private RL() {}
    /**
     * Always uses the "ratlib" namespace; use the two-argument overload for ids in any other
     * namespace.
     */
    public static ResourceLocation id(String path) { return new ResourceLocation(RatLib.MOD_ID, path); }
    /** For ids in another mod's namespace. */
    public static ResourceLocation id(String namespace, String path) { return new ResourceLocation(namespace, path); }
}
