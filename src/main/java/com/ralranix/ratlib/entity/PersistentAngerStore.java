/*
 * Holds anger state as two plain fields, remaining time and target UUID, with no ticking or saving
 * of its own. Callers such as DelegatingNeutralMob read and write them, and start draws a fresh
 * duration.
 */
package com.ralranix.ratlib.entity;

import java.util.UUID;

import net.minecraft.util.RandomSource;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;

import org.jetbrains.annotations.Nullable;

/**
 * Backing storage for the anger state of a {@code NeutralMob}.
 */
public final class PersistentAngerStore {
    /**
     * Range built by TimeUtil from 20 and 39; start draws a new value from it on each call.
     */
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);

    private int remainingTime;
    @Nullable
    private UUID target;

    public void start(RandomSource random) {
        remainingTime = PERSISTENT_ANGER_TIME.m_214085_(random);
    }

    public int remainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    @Nullable
    public UUID target() {
        return target;
    }

    public void setTarget(@Nullable UUID target) {
        this.target = target;
    }
}
