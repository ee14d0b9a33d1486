/*
 * Drives HitAndFleeGoal by hand through m_8036_, m_8056_, m_8045_ and m_8037_, the way the goal
 * selector would, against a player placed on the positive x axis. attack counts the attack ticks,
 * and flee then checks every following tick. A close player is hit on the first tick, while a far
 * one is given up after forty ticks, and both cases end after 160 flee ticks.
 */
package com.ralranix.ratlib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestMob;

import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.*;

/** HitAndFleeGoal driven as the goal selector drives it. */
class HitAndFleeGoalTest {
    TestMob m = new TestMob(TestMob.server());
    Player p = new Player(m.m_9236_());
    HitAndFleeGoal g = new HitAndFleeGoal(m);

    int attack(double x) {
        p.m_6034_(x, 0, 0);
        m.m_6703_(p);
        assertTrue(g.m_8036_());
        g.m_8056_();
        int n = 0;
        // The loop stops when m_5448_ is no longer the player or m_8045_ fails, so n is the length
        // of the attack phase: 1 with the player at x 1.5, 40 at x 10.
        for (; m.m_5448_() == p && g.m_8045_(); n++) g.m_8037_();
        return n;
    }

    void flee(int ticks) {
        m.m_21573_().m_26573_();
        for (int i = 0; i < ticks; i++) {
            assertTrue(g.m_8045_());
            g.m_8037_();
            // The player stands at positive x, so every flee tick must leave the navigation target
            // at negative x.
            assertTrue(m.m_21573_().target.f_82479_ < 0);
        }
    }

    @Test
    void hitsThenFlees160ThenEnds() {
        assertEquals(1, attack(1.5));
        assertSame(m, p.m_21188_());
        flee(160);
        assertFalse(g.m_8045_());
    }

    @Test
    void deadAttackerStopsTheGoal() {
        attack(1.5);
        flee(20);
        p.m_21153_(0);
        assertFalse(g.m_8045_());
        assertFalse(g.m_8036_());
    }

    @Test
    void givesUpAfterFortyTicksThenFlees160() {
        assertEquals(40, attack(10));
        assertNull(p.m_21188_());
        assertSame(p, m.m_21573_().targetEntity);
        flee(160);
        assertFalse(g.m_8045_());
    }
}
