/*
 * Implements the NeutralMob anger methods as defaults that forward to a PersistentAngerStore
 * supplied by the implementing class. Anger time and target then live in that one store object
 * rather than in the entity's own fields.
 */
package com.ralranix.ratlib.entity;

import java.util.UUID;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;

import org.jetbrains.annotations.Nullable;

/**
 * A drop-in {@link NeutralMob} surface backed by a {@link PersistentAngerStore}.
 */
public interface DelegatingNeutralMob extends NeutralMob {
    /**
     * Each default fetches the store afresh, so this must return the same store on every call or
     * anger state is lost between calls.
     */
    PersistentAngerStore ratlibAnger();

    @Override
    default void m_6825_() {
        // The cast means only Mob subclasses can use this default; the mob's random source sets
        // the starting duration.
        ratlibAnger().start(((Mob) this).m_217043_());
    }

    @Override
    default void m_7870_(int angerTime) {
        ratlibAnger().setRemainingTime(angerTime);
    }

    @Override
    default int m_6784_() {
        return ratlibAnger().remainingTime();
    }

    @Override
    default void m_6925_(@Nullable UUID uuid) {
        ratlibAnger().setTarget(uuid);
    }

    @Override
    @Nullable
    default UUID m_6120_() {
        return ratlibAnger().target();
    }
}
