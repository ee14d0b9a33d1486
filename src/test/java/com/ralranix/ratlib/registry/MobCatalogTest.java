/*
 * Builds a one-entry MobCatalog and passes it to registerAttributes and registerSpawns with fresh
 * Forge events. It then checks that a new mob of the entry's type reads 7 for f_22281_, and that
 * the entry's spawn predicate decides SpawnPlacements.m_217074_ for that type.
 */
package com.ralranix.ratlib.registry;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.*;
import org.junit.jupiter.api.Test;

/** MobCatalog registers each entry's attributes and spawn placement. */
class MobCatalogTest {
    static class M extends PathfinderMob {
        M(EntityType<M> t) { super(t, null); }
    }

    @Test
    void registersAttributesAndSpawns() {
        var t = new EntityType<M>(MobCategory.CREATURE);
        var mobs = MobCatalog.of(new MobEntry<>(() -> t, () -> AttributeSupplier.m_22244_().m_22268_(Attributes.f_22281_, 7),
                SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (ty, l, st, p, r) -> p.m_123342_() > 60));
        MobCatalog.registerAttributes(mobs, new EntityAttributeCreationEvent());
        MobCatalog.registerSpawns(mobs, new SpawnPlacementRegisterEvent());
        assertEquals(7, new M(t).m_21051_(Attributes.f_22281_).m_22135_());
        // The entry's predicate tests m_123342_() > 60, so BlockPos(0, 64, 0) passes and
        // BlockPos(0, 9, 0) fails.
        assertTrue(SpawnPlacements.m_217074_(t, null, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), null));
        assertFalse(SpawnPlacements.m_217074_(t, null, MobSpawnType.NATURAL, new BlockPos(0, 9, 0), null));
    }
}
