package com.ralranix.ratlib;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;

/** Starts ratlib once per test run, as the game's client does, with its config folder in a temp dir. */
public final class TestHost {
    private TestHost() {
    }

    public static synchronized void load() {
        if (!FMLPaths.CONFIGDIR.get().toString().contains("ratlib-test")) {
            try {
                FMLPaths.CONFIGDIR.set(Files.createTempDirectory("ratlib-test"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        ModLoader.load(RatLib.class, Dist.CLIENT);
    }
}
