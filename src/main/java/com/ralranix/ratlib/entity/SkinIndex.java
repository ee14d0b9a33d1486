/*
 * Wraps one synced integer entry holding a skin index. Define creates the accessor per entity
 * class and register gives it a default of 0. Set and load wrap the value into the range 0 to
 * modelCount minus 1, so a saved index stays usable if the model count shrinks.
 */
package com.ralranix.ratlib.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;

/**
 * Small helpers for entities that choose among several skins server-side and synchronize that
 * choice to clients through one {@code EntityDataAccessor<Integer>}.
 */
public final class SkinIndex {
    public static final String TAG = "SkinIndex";

    private SkinIndex() {}

    public static EntityDataAccessor<Integer> define(Class<? extends Entity> type) {
        return SynchedEntityData.m_135353_(type, EntityDataSerializers.f_135028_);
    }

    public static void register(SynchedEntityData data, EntityDataAccessor<Integer> accessor) {
        data.m_135372_(accessor, 0);
    }

    public static int get(SynchedEntityData data, EntityDataAccessor<Integer> accessor) {
        return data.m_135370_(accessor);
    }

    public static void set(SynchedEntityData data, EntityDataAccessor<Integer> accessor, int index, int modelCount) {
        // floorMod wraps negatives too: with modelCount 3, index -1 gives 2 and index 5 gives 2; a
        // modelCount of 0 or less counts as 1, giving 0.
        data.m_135381_(accessor, Math.floorMod(index, Math.max(1, modelCount)));
    }

    public static void save(CompoundTag tag, int index) {
        tag.m_128405_(TAG, index);
    }

    public static int load(CompoundTag tag, int modelCount) {
        return Math.floorMod(tag.m_128451_(TAG), Math.max(1, modelCount));
    }
}
