/*
 * Keeps a registry of per-mob config schemas keyed by entity type id and answers spawn and drop
 * questions from their values. A type with no registered spec is treated as enabled, unbanned in
 * every dimension and biome, and given a drop multiplier of 1. Dimension and biome checks compare
 * ids as strings, ignoring case, against the configured lists. The rooftop reject chance is a
 * separately injected supplier that reads 0 until one is set.
 */
package com.ralranix.ratlib.config;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.DoubleSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

/**
 * Live SolConfig registry for registered mobs. All accessors read config values directly.
 */
public final class MobConfigs {
    /**
     * Insertion-ordered, so all() returns specs in registration order; registering a second spec
     * with the same type id replaces the first but keeps its original position.
     */
    private static final Map<ResourceLocation, MobSettingsSpec> BY_TYPE = new LinkedHashMap<>();
    /**
     * Evaluated on each call to rooftopRejectChance, so a supplier backed by a config value
     * reflects later edits.
     */
    private static DoubleSupplier rooftopRejectChance = () -> 0.0D;

    private MobConfigs() {}

    public static void register(MobSettingsSpec spec) {
        BY_TYPE.put(spec.typeId, spec);
    }

    public static void setRooftopRejectChance(DoubleSupplier chance) {
        rooftopRejectChance = chance;
    }

    public static double rooftopRejectChance() {
        return rooftopRejectChance.getAsDouble();
    }

    public static boolean hasAny() {
        return !BY_TYPE.isEmpty();
    }

    public static Collection<MobSettingsSpec> all() {
        // Read-only view over the map itself, so registrations made later show up in it.
        return Collections.unmodifiableCollection(BY_TYPE.values());
    }

    @Nullable
    public static MobSettingsSpec get(ResourceLocation typeId) {
        return BY_TYPE.get(typeId);
    }

    @Nullable
    public static MobSettingsSpec get(EntityType<?> type) {
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        // A type with no registry key gives null settings instead of a map lookup on null.
        return key == null ? null : BY_TYPE.get(key);
    }

    public static boolean isEnabled(EntityType<?> type) {
        MobSettingsSpec settings = get(type);
        // Unconfigured types count as enabled; only a registered spec can switch a type off.
        return settings == null || settings.enabled.get();
    }

    public static boolean isDimensionBanned(EntityType<?> type, LevelAccessor level) {
        MobSettingsSpec settings = get(type);
        if (settings == null) {
            return false;
        }
        // Only a full Level exposes a dimension; any other LevelAccessor gives an empty id, which
        // is treated as not banned.
        String dim = level instanceof Level world ? world.m_46472_().m_135782_().toString() : "";
        if (dim.isEmpty()) {
            return false;
        }
        return containsId(settings.dimensionBlacklist.get(), dim);
    }

    /**
     * True when the biome is explicitly blacklisted or falls outside a non-empty whitelist.
     */
    public static boolean isBiomeBanned(EntityType<?> type, LevelAccessor level, BlockPos pos) {
        MobSettingsSpec settings = get(type);
        if (settings == null) {
            return false;
        }
        Holder<Biome> biome = level.m_204166_(pos);
        // A biome holder without a key gives an empty id; containsId rejects empty ids, so such a
        // biome is never blacklisted but is banned whenever the whitelist is non-empty.
        String id = biome.m_203543_().map(key -> key.m_135782_().toString()).orElse("");
        if (containsId(settings.biomeBlacklist.get(), id)) {
            return true;
        }
        List<? extends String> whitelist = settings.biomeWhitelist.get();
        // The blacklist wins: an id on both lists has already returned true above.
        if (whitelist != null && !whitelist.isEmpty()) {
            return !containsId(whitelist, id);
        }
        return false;
    }

    public static float dropMultiplier(@Nullable Entity entity) {
        if (entity == null) {
            return 1.0F;
        }
        MobSettingsSpec settings = get(entity.m_6095_());
        if (settings == null) {
            return 1.0F;
        }
        // Narrowed from the config's double to float.
        return settings.dropChanceMultiplier.get().floatValue();
    }

    private static boolean containsId(@Nullable List<? extends String> list, String value) {
        if (list == null || value == null || value.isEmpty()) {
            return false;
        }
        // Both sides are lowercased with Locale.ROOT, so MINECRAFT:The_Nether matches
        // minecraft:the_nether whatever the default locale; null entries are skipped.
        String needle = value.toLowerCase(Locale.ROOT);
        for (String entry : list) {
            if (entry != null && needle.equals(entry.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
