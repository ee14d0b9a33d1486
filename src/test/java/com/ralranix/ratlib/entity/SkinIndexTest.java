/*
 * Registers one skin-index accessor on a TestMob's synched data. It then checks that SkinIndex.set
 * and get wrap the index into the skin count, and that save and load round-trip the index through
 * NBT with the same wrapping.
 */
package com.ralranix.ratlib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.*;
import net.minecraft.world.entity.*;

import org.junit.jupiter.api.Test;

/** The skin index on synched data and NBT. */
class SkinIndexTest {
    static final EntityDataAccessor<Integer> S = SkinIndex.define(Entity.class);
    final SynchedEntityData d = new TestMob(TestMob.server()).m_20088_();
    final CompoundTag t = new CompoundTag();
    { SkinIndex.register(d, S); }

    int set(int i, int n) {
        SkinIndex.set(d, S, i, n);
        return SkinIndex.get(d, S);
    }

    @Test
    void setsSyncsSavesAndLoads() {
        assertEquals(0, SkinIndex.get(d, S));
        assertEquals(2, set(2, 3));
        SkinIndex.save(t, 2);
        assertEquals(2, SkinIndex.load(t, 3));
    }

    @Test
    void wrapsOutOfRangeIndices() {
        // With 3 skins, 4 becomes 1 and -1 becomes 2, so negatives wrap upward. A count of 0 gives
        // 0, and saving 5 then loading with 2 skins gives 1.
        assertEquals(1, set(4, 3));
        assertEquals(2, set(-1, 3));
        assertEquals(0, set(5, 0));
        SkinIndex.save(t, 5);
        assertEquals(1, SkinIndex.load(t, 2));
    }
}
