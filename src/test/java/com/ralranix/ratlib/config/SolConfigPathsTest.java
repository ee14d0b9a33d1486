/*
 * Checks SolConfigPaths: file and folder build relative paths under SolConfig, and resolve places
 * them in the test's config folder. Migration moves a file or a directory there and removes the
 * source. When the source is missing, or the target already exists, migration leaves things as
 * they are.
 */
package com.ralranix.ratlib.config;

import static com.ralranix.ratlib.config.SolConfigPaths.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import java.nio.file.Files;
import net.minecraftforge.fml.loading.FMLPaths;
import org.junit.jupiter.api.Test;

/** SolConfig paths under the config folder and migration into them. */
class SolConfigPathsTest {
    @Test
    void migratesIntoSolConfig() throws Exception {
        TestHost.load();
        // file("m","a") gives "SolConfig/m/a", while folder is passed through resolve to become a
        // full path.
        assertEquals("SolConfig/m/a", file("m", "a"));
        assertEquals(FMLPaths.CONFIGDIR.get().resolve("SolConfig/m"), resolve(folder("m")));
        Files.writeString(resolve("a"), "x");
        migrateFile("a", file("m", "a"));
        Files.createDirectories(resolve("d"));
        Files.writeString(resolve("d/b"), "y");
        migrateDirectory("d", folder("d"));
        // Both sources are gone, and their contents "x" and "y" now sit at the targets.
        assertFalse(Files.exists(resolve("a")) || Files.exists(resolve("d")));
        assertEquals("xy", Files.readString(resolve(file("m", "a"))) + Files.readString(resolve(file("d", "b"))));
    }

    @Test
    void migrationSkipsMissingSourceAndExistingTarget() throws Exception {
        TestHost.load();
        migrateFile("none", "n/f");
        migrateDirectory("none", "n/d");
        // A missing source creates no target folders at all.
        assertFalse(Files.exists(resolve("n")));
        Files.writeString(resolve("src"), "new");
        Files.writeString(resolve("dst"), "kept");
        migrateFile("src", "dst");
        assertEquals("kept", Files.readString(resolve("dst")));
    }
}
