/*
 * Gives natural spawns a configurable chance of rejection when the position sits inside a
 * structure's bounding box near its top. The check is reached from
 * ConfiguredAttributes.allowNatural after the config gates. It returns false immediately for
 * non-server levels, a chance of zero or less, or no structures at the position.
 */
package com.ralranix.ratlib.spawn;

import com.ralranix.ratlib.config.MobConfigs;

import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

/**
 * Rejects some natural spawns near the top of a structure's bounding box (configurable chance).
 * Disabled when the chance is zero or no structures apply.
 */
public final class StructureRooftop {
    private StructureRooftop() {}

    public static boolean shouldReject(ServerLevelAccessor level, BlockPos pos, RandomSource random) {
        if (!(level instanceof ServerLevel server)) {
            return false;
        }
        double chance = MobConfigs.rooftopRejectChance();
        if (chance <= 0.0D) {
            return false;
        }
        // The map of structures returned for this position; an empty map means there is nothing to
        // test.
        Map<Structure, LongSet> refs = server.m_215010_().m_220522_(pos);
        if (refs.isEmpty()) {
            return false;
        }
        for (Structure structure : refs.keySet()) {
            StructureStart start = server.m_215010_().m_220494_(pos, structure);
            // Null starts are skipped, as are starts that fail m_73603_.
            if (start == null || !start.m_73603_()) {
                continue;
            }
            BoundingBox box = start.m_73601_();
            if (!box.m_71051_(pos)) {
                continue;
            }
            // Only positions within 4 blocks below the box value from m_162400_ qualify. With a
            // value of 80, Y 76 and above pass, while Y 75 is skipped.
            if (pos.m_123342_() < box.m_162400_() - 4) {
                continue;
            }
            // The first qualifying structure decides the outcome with a single roll against
            // chance; later structures are not examined.
            return random.m_188501_() < chance;
        }
        return false;
    }
}
