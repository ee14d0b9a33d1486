package com.ralranix.ratlib.spawn;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

/**
 * Hooks for callers that want custom spawn rules on top of the config.
 * Every default is a no-op.
 */
public interface SpawnPolicy {
    /**
     * Shared instance that uses every default, so it never alters spawning.
     */
    SpawnPolicy NONE = new SpawnPolicy() {};

    /**
     * Return true to keep this type out of the whitelist additions.
     */
    default boolean skipWhitelist(ResourceLocation typeId) {
        return false;
    }

    /**
     * Return true to force group size 1 for this type, overriding the config.
     */
    default boolean forceSoloGroup(ResourceLocation typeId) {
        return false;
    }

    /** Return {@code true} to deny this natural spawn outside of the standard config gates. */
    default boolean extraDenyPosition(Mob mob, MobSpawnEvent.PositionCheck event) {
        return false;
    }

    /** Return {@code true} to cancel a natural finalize after attributes were applied. */
    default boolean extraCancelFinalize(MobSpawnEvent.FinalizeSpawn event) {
        return false;
    }
}
