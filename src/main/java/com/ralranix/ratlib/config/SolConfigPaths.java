/*
 * Builds config-relative path strings under a fixed root folder, resolves them against Forge's
 * config directory, and moves old config files or directories into that layout. Both migrate
 * methods do nothing when the destination already exists or the source is not of the expected
 * kind, so they can be called repeatedly and act at most once. The move first tries Files.move; if
 * that throws, it copies the tree recursively, deletes the source and logs the outcome instead of
 * throwing.
 */
package com.ralranix.ratlib.config;

import com.mojang.logging.LogUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import net.minecraftforge.fml.loading.FMLPaths;

import org.slf4j.Logger;

/**
 * Shared helpers for the config/SolConfig/&lt;folder&gt;/ layout and for migrating files and
 * directories from older locations into it.
 */
public final class SolConfigPaths {
    public static final String ROOT = "SolConfig";

    private static final Logger LOGGER = LogUtils.getLogger();

    private SolConfigPaths() {}

    /** "SolConfig/&lt;folder&gt;" */
    public static String folder(String folder) {
        // Example: folder("rats") gives "SolConfig/rats", and file("rats", "mobs.toml") gives
        // "SolConfig/rats/mobs.toml".
        return ROOT + "/" + folder;
    }

    /** "SolConfig/&lt;folder&gt;/&lt;fileName&gt;" */
    public static String file(String folder, String fileName) {
        return folder(folder) + "/" + fileName;
    }

    public static Path resolve(String relative) {
        return FMLPaths.CONFIGDIR.get().resolve(relative);
    }

    /**
     * Moves the regular file {@code oldRelative} (relative to the config dir) to
     * {@code newRelative} unless the new location already exists.
     */
    public static void migrateFile(String oldRelative, String newRelative) {
        Path source = resolve(oldRelative);
        Path dest = resolve(newRelative);
        // An existing destination of any kind blocks the move, so a file already at the new
        // location is never overwritten; a missing source is likewise a no-op.
        if (Files.exists(dest) || !Files.isRegularFile(source)) {
            return;
        }
        move(source, dest);
    }

    public static void migrateDirectory(String oldRelative, String newRelative) {
        Path source = resolve(oldRelative);
        Path dest = resolve(newRelative);
        if (Files.exists(dest) || !Files.isDirectory(source)) {
            return;
        }
        move(source, dest);
    }

    private static void move(Path source, Path dest) {
        try {
            Path parent = dest.getParent();
            if (parent != null) {
                // Parent folders such as SolConfig/<folder> may not exist yet on the first
                // migration, and the move would fail without them.
                Files.createDirectories(parent);
            }
            // Without options this fails if dest exists, and it cannot move a non-empty directory
            // across file stores; both cases fall through to the copy below.
            Files.move(source, dest);
            LOGGER.info("Moved config {} to {}", source, dest);
        } catch (IOException moveFailed) {
            // A failed move falls back to copy+delete.
            try {
                copyRecursive(source, dest);
                // The source is deleted only after the whole copy succeeds; if the copy fails the
                // source stays in place, though dest may hold part of a copy.
                deleteRecursive(source);
                LOGGER.info("Copied config {} to {}", source, dest);
            } catch (IOException copyFailed) {
                // Failures are logged rather than thrown, so callers never see an exception from a
                // migration.
                LOGGER.warn("Could not migrate config {} to {}: {}", source, dest, copyFailed.toString());
            }
        }
    }

    private static void copyRecursive(Path source, Path dest) throws IOException {
        if (Files.isDirectory(source)) {
            Files.createDirectories(dest);
            try (Stream<Path> stream = Files.list(source)) {
                for (Path child : stream.toList()) {
                    // Children are copied depth-first, each under its own name inside dest.
                    copyRecursive(child, dest.resolve(child.getFileName()));
                }
            }
        } else {
            Path parent = dest.getParent();
            if (parent != null) {
                Files.createDirectories(parent);
            }
            // REPLACE_EXISTING overwrites a file already at the target instead of aborting the
            // copy.
            Files.copy(source, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    private static void deleteRecursive(Path path) throws IOException {
        // Children go first because a non-empty directory cannot be deleted.
        if (Files.isDirectory(path)) {
            try (Stream<Path> stream = Files.list(path)) {
                for (Path child : stream.toList()) {
                    deleteRecursive(child);
                }
            }
        }
        // deleteIfExists does not fail when the path is already gone.
        Files.deleteIfExists(path);
    }
}
