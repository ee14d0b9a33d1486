/*
 * Fills a Level with entities around a TestMob and checks CrowdPathing's isCrowded, recastInterval
 * and shouldDeferHeavyScan, as well as how crowding makes CrowdAwareStrollGoal.m_8036_ vary. Only
 * entities whose type carries the ratlib:crowd_counted tag and which lie near enough are counted.
 * On a client Level the mob is not crowded even with 30 neighbours.
 */
package com.ralranix.ratlib.entity.crowd;

import static com.ralranix.ratlib.entity.crowd.CrowdPathing.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestMob;

import java.util.*;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** Crowd density and what it gates. */
class CrowdPathingTest {
    static final EntityType<Entity> T = new EntityType<>(MobCategory.CREATURE);
    static { T.tags.add(new ResourceLocation("ratlib", "crowd_counted")); }

    static void add(Level l, EntityType<Entity> t, int n, int z) {
        for (int i = 0; i < n; i++) {
            Entity e = new Entity(t, l);
            e.m_6034_(0, 0, z);
            l.m_7967_(e);
        }
    }

    static TestMob crowd(Level l, int n) {
        TestMob m = new TestMob(l);
        l.m_7967_(m);
        add(l, T, n, 15);
        return m;
    }

    @Test
    void crowdedFromTwentyFourTaggedNeighbours() {
        Level l = TestMob.server();
        // The 23 tagged entities at z 15 are counted, but neither the 5 untagged ones at z 0 nor
        // the 5 tagged ones at z 17 are. A single further tagged entity at z 0 is enough to reach
        // crowded.
        TestMob m = crowd(l, 23);
        add(l, new EntityType<>(MobCategory.CREATURE), 5, 0);
        add(l, T, 5, 17);
        CrowdAwareStrollGoal g = new CrowdAwareStrollGoal(m, 1);
        assertFalse(isCrowded(m));
        assertEquals(10, recastInterval(m));
        assertFalse(shouldDeferHeavyScan(m));
        assertTrue(g.m_8036_());
        add(l, T, 1, 0);
        // After the 24th neighbour arrives, isCrowded still reads false at f_19797_ 19 and only
        // turns true at 20.
        m.f_19797_ = 19;
        assertFalse(isCrowded(m));
        m.f_19797_ = 20;
        assertTrue(isCrowded(m));
        assertEquals(20, recastInterval(m));
        Set<Boolean> s = new HashSet<>();
        // Once crowded, sixty calls must produce both true and false, so the goal starts only some
        // of the time.
        for (int i = 0; i < 60; i++) s.add(g.m_8036_());
        assertEquals(2, s.size());
        // 80 - id % 40 is the last tick that does not defer, and the next tick does. For example,
        // id 5 gives 75 without deferral and 76 with it.
        m.f_19797_ = 80 - m.m_19879_() % 40;
        assertFalse(shouldDeferHeavyScan(m));
        m.f_19797_++;
        assertTrue(shouldDeferHeavyScan(m));
    }

    @Test
    void neverCrowdedOnClient() {
        assertFalse(isCrowded(crowd(new Level(true, new ResourceLocation("overworld")), 30)));
    }
}
