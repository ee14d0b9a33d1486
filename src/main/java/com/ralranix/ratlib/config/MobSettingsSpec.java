/*
 * Defines one mob's section of a Forge config spec. It opens a section named by the defaults'
 * path, defines each value with its default and allowed range, then closes the section so the next
 * mob's section starts at the same level. The spawn weight and group size defaults are also kept
 * as plain ints beside the config values, and whitelist() gives a filtered copy of the biome
 * whitelist.
 */
package com.ralranix.ratlib.config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;

/** SolConfig schema for one registered mob. */
public final class MobSettingsSpec {
    public final ResourceLocation typeId;
    public final ForgeConfigSpec.BooleanValue enabled;
    public final ForgeConfigSpec.DoubleValue health;
    public final ForgeConfigSpec.DoubleValue attackDamage;
    public final ForgeConfigSpec.DoubleValue movementSpeed;
    public final ForgeConfigSpec.IntValue spawnWeight;
    public final ForgeConfigSpec.IntValue minGroup;
    public final ForgeConfigSpec.IntValue maxGroup;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> dimensionBlacklist;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> biomeBlacklist;
    public final ForgeConfigSpec.ConfigValue<List<? extends String>> biomeWhitelist;
    public final ForgeConfigSpec.DoubleValue dropChanceMultiplier;
    /**
     * Plain copies of the defaults that config edits do not change, so callers can compare against
     * or scale from the original values.
     */
    public final int defaultWeight;
    public final int defaultMinGroup;
    public final int defaultMaxGroup;

    public MobSettingsSpec(ForgeConfigSpec.Builder builder, MobDefaults defaults) {
        this.typeId = defaults.typeId();
        this.defaultWeight = defaults.spawnWeight();
        this.defaultMinGroup = defaults.minGroup();
        this.defaultMaxGroup = defaults.maxGroup();

        // Every define below lands under this section until the matching pop; without that pop,
        // later specs built on the same builder would nest inside this one.
        builder.push(defaults.path());
        enabled = builder.comment("Allow this mob to spawn naturally.")
                .define("enabled", true);
        // Health has a floor of 1, while damage and speed may be 0.
        health = builder.defineInRange("health", defaults.health(), 1.0D, 1024.0D);
        attackDamage = builder.defineInRange("attackDamage", defaults.damage(), 0.0D, 1024.0D);
        movementSpeed = builder.defineInRange("movementSpeed", defaults.speed(), 0.0D, 4.0D);
        spawnWeight = builder.comment("Natural spawn weight. Stacked datapack entries are scaled from this default.")
                .defineInRange("spawnWeight", defaults.spawnWeight(), 0, 1000);
        minGroup = builder.defineInRange("minGroup", defaults.minGroup(), 1, 16);
        // Each group size is range-checked on its own; nothing here ties minGroup to maxGroup.
        maxGroup = builder.defineInRange("maxGroup", defaults.maxGroup(), 1, 16);
        dimensionBlacklist = builder.comment("Dimension ids that may never spawn this mob, e.g. minecraft:the_nether.")
                .defineListAllowEmpty(List.of("dimensionBlacklist"), ArrayList::new, o -> o instanceof String);
        biomeBlacklist = builder.comment("Biome ids that may never spawn this mob.")
                .defineListAllowEmpty(List.of("biomeBlacklist"), ArrayList::new, o -> o instanceof String);
        biomeWhitelist = builder.comment("If non-empty, this mob only spawns in these biomes (in addition to datapack defaults).")
                .defineListAllowEmpty(List.of("biomeWhitelist"), ArrayList::new, o -> o instanceof String);
        dropChanceMultiplier = builder.comment("Scales loot-table and injected drop chances.")
                .defineInRange("dropChanceMultiplier", 1.0D, 0.0D, 8.0D);
        builder.pop();
    }

    /** Copy of the biome whitelist without null or blank entries. */
    public List<String> whitelist() {
        List<? extends String> list = biomeWhitelist.get();
        if (list == null || list.isEmpty()) {
            // An empty result is the shared immutable empty list; otherwise a new mutable list is
            // returned.
            return Collections.emptyList();
        }
        List<String> copy = new ArrayList<>();
        for (String entry : list) {
            // Example: ["minecraft:plains", "", "  "] gives ["minecraft:plains"]; kept entries are
            // neither trimmed nor lowercased.
            if (entry != null && !entry.isBlank()) {
                copy.add(entry);
            }
        }
        return copy;
    }
}
