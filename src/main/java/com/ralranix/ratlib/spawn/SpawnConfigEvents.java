/*
 * Forge event handlers that apply mob config to spawning. They reweight or remove biome spawn
 * entries and inject whitelisted types into empty or existing lists. They also deny naturally
 * positioned spawns that fail config gates or the policy. On finalize and on level join they apply
 * attributes. Every handler returns immediately when no mob settings exist. All of them consult
 * one static SpawnPolicy, which setPolicy replaces as a whole, so only the most recently set
 * policy is active.
 */
package com.ralranix.ratlib.spawn;

import com.ralranix.ratlib.RatLib;
import com.ralranix.ratlib.config.MobConfigs;
import com.ralranix.ratlib.config.MobSettingsSpec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Central Forge bus subscriber that applies config-driven spawn rules (weights, whitelist,
 * dimension/biome bans, attributes) to any mob type that has a registered {@link
 * MobSettingsSpec}. Mod-specific behavior is layered in via {@link #setPolicy}.
 */
@Mod.EventBusSubscriber(modid = RatLib.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class SpawnConfigEvents {
    /**
     * Never null; setPolicy maps null back to NONE so handlers can call it without checks.
     */
    private static SpawnPolicy policy = SpawnPolicy.NONE;

    private SpawnConfigEvents() {}

    public static void setPolicy(SpawnPolicy next) {
        policy = next == null ? SpawnPolicy.NONE : next;
    }

    @SubscribeEvent
    public static void onPotentialSpawns(LevelEvent.PotentialSpawns event) {
        // With no settings registered, spawn lists pass through untouched.
        if (!MobConfigs.hasAny()) {
            return;
        }

        List<MobSpawnSettings.SpawnerData> list = event.getSpawnerDataList();
        // An empty list can still receive whitelisted creature or monster spawns, but there is
        // nothing to reweight.
        if (list == null || list.isEmpty()) {
            if (event.getMobCategory() == MobCategory.CREATURE || event.getMobCategory() == MobCategory.MONSTER) {
                addWhitelistedSpawns(event);
            }
            return;
        }

        BlockPos pos = event.getPos();

        // Iterate over a snapshot so removing entries from the live list does not break us.
        List<MobSpawnSettings.SpawnerData> snapshot = new ArrayList<>(list);
        for (MobSpawnSettings.SpawnerData data : snapshot) {
            // Entries for types without settings keep their vanilla weight and group sizes.
            MobSettingsSpec settings = MobConfigs.get(data.f_48404_);
            if (settings == null) {
                continue;
            }
            if (!settings.enabled.get()
                    || MobConfigs.isDimensionBanned(data.f_48404_, event.getLevel())
                    || MobConfigs.isBiomeBanned(data.f_48404_, event.getLevel(), pos)) {
                event.removeSpawnerData(data);
                continue;
            }

            // The biome's weight is scaled by configured over default. For example, existing 10,
            // default 20 and configured 40 give round(10 * 2) = 20. A configured 0 yields 0, which
            // is raised to 1. The default is clamped to at least 1 to avoid division by zero.
            int existingWeight = data.m_142631_().m_146281_();
            int defaultWeight = Math.max(1, settings.defaultWeight);
            int configured = settings.spawnWeight.get();
            int scaled = Math.max(1, Math.round(existingWeight * ((float) configured / defaultWeight)));

            // Group sizes are overridden only when the config differs from its defaults; otherwise
            // the biome's own min and max are kept.
            boolean customGroups = settings.minGroup.get() != settings.defaultMinGroup
                    || settings.maxGroup.get() != settings.defaultMaxGroup;
            int min = data.f_48405_;
            int max = data.f_48406_;
            ResourceLocation typeId = ForgeRegistries.ENTITY_TYPES.getKey(data.f_48404_);
            // The policy's solo-group rule takes precedence over configured groups. Reversed min
            // and max config values are swapped into order.
            if (typeId != null && policy.forceSoloGroup(typeId)) {
                min = 1;
                max = 1;
            } else if (customGroups) {
                min = Math.min(settings.minGroup.get(), settings.maxGroup.get());
                max = Math.max(settings.minGroup.get(), settings.maxGroup.get());
            }

            // An entry is rebuilt only when something changed, by removing the old one and then
            // adding a replacement with the same type.
            if (scaled != existingWeight || min != data.f_48405_ || max != data.f_48406_) {
                event.removeSpawnerData(data);
                event.addSpawnerData(new MobSpawnSettings.SpawnerData(data.f_48404_, scaled, min, max));
            }
        }

        // Whitelisting runs after reweighting, so an injected type is compared against the already
        // updated list.
        if (event.getMobCategory() == MobCategory.CREATURE || event.getMobCategory() == MobCategory.MONSTER) {
            addWhitelistedSpawns(event);
        }
    }

    /**
     * Adds a spawn entry for each enabled type with a non-empty whitelist whose category matches
     * the event. Types the policy skips, types banned at this position, and types already in the
     * list are left out, so a type is never added twice.
     */
    private static void addWhitelistedSpawns(LevelEvent.PotentialSpawns event) {
        BlockPos pos = event.getPos();
        for (MobSettingsSpec settings : MobConfigs.all()) {
            if (policy.skipWhitelist(settings.typeId)) {
                continue;
            }
            List<String> whitelist = settings.whitelist();
            if (whitelist.isEmpty() || !settings.enabled.get()) {
                continue;
            }
            EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(settings.typeId);
            if (type == null || type.m_20674_() != event.getMobCategory()) {
                continue;
            }
            if (MobConfigs.isDimensionBanned(type, event.getLevel()) || MobConfigs.isBiomeBanned(type, event.getLevel(), pos)) {
                continue;
            }

            boolean present = false;
            for (MobSpawnSettings.SpawnerData data : event.getSpawnerDataList()) {
                // Entity types are compared by identity, as registry entries are single instances.
                if (data.f_48404_ == type) {
                    present = true;
                    break;
                }
            }
            if (present) {
                continue;
            }

            int min = Math.min(settings.minGroup.get(), settings.maxGroup.get());
            int max = Math.max(settings.minGroup.get(), settings.maxGroup.get());
            @SuppressWarnings({"unchecked", "rawtypes"})
            EntityType raw = type;
            // The raw type satisfies the SpawnerData constructor. The weight is the configured
            // weight with a floor of 1, not scaled like existing entries.
            event.addSpawnerData(new MobSpawnSettings.SpawnerData(raw, Math.max(1, settings.spawnWeight.get()), min, max));
        }
    }

    @SubscribeEvent
    public static void onPositionCheck(MobSpawnEvent.PositionCheck event) {
        if (!MobConfigs.hasAny()) {
            return;
        }
        Mob mob = event.getEntity();
        if (MobConfigs.get(mob.m_6095_()) == null) {
            return;
        }

        // The spawn position is rebuilt from the event's coordinates. The RandomSource is obtained
        // from the level so the rooftop roll can use it.
        if (!ConfiguredAttributes.allowNatural(mob, event.getSpawnType(), event.getLevel(),
                BlockPos.m_274561_(event.getX(), event.getY(), event.getZ()), event.getLevel().m_213780_())) {
            event.setResult(Event.Result.DENY);
            return;
        }
        // The policy is asked only after the standard gates pass, so it can add denials but cannot
        // overturn a config denial.
        if (policy.extraDenyPosition(mob, event)) {
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (!MobConfigs.hasAny()) {
            return;
        }
        Mob mob = event.getEntity();
        if (MobConfigs.get(mob.m_6095_()) == null) {
            return;
        }

        // Attributes are applied to every spawn type, forced ones included; only the policy
        // cancellation below is limited to natural spawns.
        ConfiguredAttributes.apply(mob);
        if (ConfiguredAttributes.isForcedSpawn(event.getSpawnType())) {
            return;
        }

        if (policy.extraCancelFinalize(event)) {
            event.setSpawnCancelled(true);
        }
    }

    @SubscribeEvent
    public static void onJoin(EntityJoinLevelEvent event) {
        // Applies attributes again on join, returning early on client-side levels.
        // Because apply keeps the health ratio, repeating it is harmless.
        if (!MobConfigs.hasAny() || event.getLevel().f_46443_) {
            return;
        }
        Entity entity = event.getEntity();
        // Non-mob entities and mob types without settings are ignored.
        if (entity instanceof Mob mob && MobConfigs.get(mob.m_6095_()) != null) {
            ConfiguredAttributes.apply(mob);
        }
    }
}
