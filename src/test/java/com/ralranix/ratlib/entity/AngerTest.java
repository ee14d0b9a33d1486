/*
 * Checks that a mob implementing DelegatingNeutralMob sends its anger calls to the store returned
 * by ratlibAnger, by reading the store directly after each call.
 */
package com.ralranix.ratlib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestMob;

import java.util.*;

import org.junit.jupiter.api.Test;

/** A DelegatingNeutralMob keeps its anger in its PersistentAngerStore. */
class AngerTest {
    static class M extends TestMob implements DelegatingNeutralMob {
        final PersistentAngerStore s = new PersistentAngerStore();
        M() { super(server()); }
        public PersistentAngerStore ratlibAnger() { return s; }
    }

    @Test
    void angerLivesInTheStore() {
        M m = new M();
        Set<Integer> seen = new HashSet<>();
        // Thirty calls to m_6825_ must give more than one remaining time, and each one must lie
        // between 400 and 780 inclusive.
        for (int i = 0; i < 30; i++) {
            m.m_6825_();
            seen.add(m.s.remainingTime());
        }
        assertTrue(seen.size() > 1 && seen.stream().allMatch(t -> t >= 400 && t <= 780));
        UUID id = UUID.randomUUID();
        m.m_7870_(12);
        m.m_6925_(id);
        assertEquals(12, m.m_6784_());
        assertEquals(id, m.m_6120_());
        assertEquals(id, m.s.target());
    }
}
