// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    CONFIGDIR(Path.of(System.getProperty("ratlib.configDir", "run/config")));

    private Path path;

    FMLPaths(Path path) { this.path = path; }
    public Path get() { return path; }

    /** Host side: points the folder elsewhere (the game's run directory). */
    public void set(Path next) { path = next; }
}
