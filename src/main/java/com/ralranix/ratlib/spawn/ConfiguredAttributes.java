/*
 * Applies config-defined mob settings when a mob spawns or joins, and decides whether a natural
 * spawn may proceed. apply rescales current health after the base values change. allowNatural
 * checks, in order: forced spawn types, the enabled flag, dimension and biome bans, and finally
 * StructureRooftop. SpawnConfigEvents calls both methods from its Forge event handlers.
 */
package com.ralranix.ratlib.spawn;

import com.ralranix.ratlib.config.MobConfigs;
import com.ralranix.ratlib.config.MobSettingsSpec;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Applies the per-mob attribute settings (health, attack damage, movement speed) from the common
 * config onto a living entity, keeping the entity's current health ratio.
 */
public final class ConfiguredAttributes {
    private ConfiguredAttributes() {}

    public static void apply(LivingEntity entity) {
        // Entity types without registered settings are left unchanged.
        MobSettingsSpec settings = MobConfigs.get(entity.m_6095_());
        if (settings == null) {
            return;
        }

        // The old maximum and current health are read before any base value changes, so the ratio
        // reflects the state before the update.
        float oldMax = entity.m_21233_();
        float health = entity.m_21223_();

        setBase(entity, Attributes.f_22276_, settings.health.get());

        AttributeInstance damage = entity.m_21051_(Attributes.f_22281_);
        if (damage != null) {
            damage.m_22100_(settings.attackDamage.get());
        }

        setBase(entity, Attributes.f_22279_, settings.movementSpeed.get());

        float newMax = entity.m_21233_();
        // A maximum near zero would make the ratio divide by almost nothing, so the entity is
        // simply set to full health.
        if (oldMax <= 0.01F) {
            entity.m_21153_(newMax);
            return;
        }

        // The old health ratio is kept and clamped to the range 1 to newMax. For example, oldMax
        // 20, health 10 and newMax 40 give 10 * 2 = 20. A health of 0.2 would come out as 0.4,
        // which is raised to 1.
        entity.m_21153_(Math.max(1.0F, Math.min(newMax, health * (newMax / oldMax))));
    }

    /**
     * Spawns from eggs, commands, summons, dispensers, buckets and spawners bypass config gates
     * both here and in SpawnConfigEvents.onFinalizeSpawn.
     */
    public static boolean isForcedSpawn(MobSpawnType type) {
        return type == MobSpawnType.SPAWN_EGG
                || type == MobSpawnType.COMMAND
                || type == MobSpawnType.MOB_SUMMONED
                || type == MobSpawnType.DISPENSER
                || type == MobSpawnType.BUCKET
                || type == MobSpawnType.SPAWNER;
    }

    /**
     * Returns {@code false} if a natural spawn should be suppressed (mob disabled in config,
     * dimension/biome banned, or rejected on a structure rooftop). Forced spawn types always pass.
     */
    public static boolean allowNatural(Mob mob,
                                       MobSpawnType type,
                                       ServerLevelAccessor level,
                                       BlockPos pos,
                                       RandomSource random) {
        // The cheap type and config checks run before the structure lookup, and the rooftop roll
        // consumes randomness only when every other gate passes.
        if (isForcedSpawn(type)) {
            return true;
        }
        if (!MobConfigs.isEnabled(mob.m_6095_())) {
            return false;
        }
        if (MobConfigs.isDimensionBanned(mob.m_6095_(), level)) {
            return false;
        }
        if (MobConfigs.isBiomeBanned(mob.m_6095_(), level, pos)) {
            return false;
        }
        return !StructureRooftop.shouldReject(level, pos, random);
    }

    /**
     * Entities that lack the attribute are skipped silently rather than failing.
     */
    private static void setBase(LivingEntity entity, Attribute attribute, double value) {
        AttributeInstance instance = entity.m_21051_(attribute);
        if (instance != null) {
            instance.m_22100_(value);
        }
    }
}
