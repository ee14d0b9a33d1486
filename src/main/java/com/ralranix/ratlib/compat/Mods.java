/*
 * Static wrapper that asks Forge's mod list whether a mod id is loaded.
 */
package com.ralranix.ratlib.compat;

import net.minecraftforge.fml.ModList;

public final class Mods {
    private Mods() {}

    public static boolean loaded(String modId) {
        return ModList.get().isLoaded(modId);
    }
}
