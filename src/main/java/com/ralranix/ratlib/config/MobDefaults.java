/*
 * Immutable bundle of a mob's type id, config section path and default stat, spawn and group
 * values, read by MobSettingsSpec.
 */
package com.ralranix.ratlib.config;

import net.minecraft.resources.ResourceLocation;

public record MobDefaults(
        ResourceLocation typeId,
        String path,
        double health,
        double damage,
        double speed,
        int spawnWeight,
        int minGroup,
        int maxGroup) {
}
