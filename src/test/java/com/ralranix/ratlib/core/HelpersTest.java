/*
 * One-argument RL.id fills in the ratlib namespace and the two-argument form takes it as given;
 * Mods.loaded reports ratlib once it has loaded.
 */
package com.ralranix.ratlib.core;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import com.ralranix.ratlib.compat.Mods;

import org.junit.jupiter.api.Test;

/** RL.id and Mods.loaded. */
class HelpersTest {
    @Test
    void idsAndLoadedMods() {
        TestHost.load();
        assertEquals("ratlib:crowd", RL.id("crowd").toString());
        assertEquals("other:thing", RL.id("other", "thing").toString());
        assertTrue(Mods.loaded("ratlib"));
        assertFalse(Mods.loaded("not_a_mod"));
    }
}
