// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;
import it.unimi.dsi.fastutil.longs.LongSet;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class StructureManager {
    private final ServerLevel level;

    public StructureManager(ServerLevel level) { this.level = level; }

    /** Structures whose box covers the column at pos, with the chunks they start in. */
    public Map<Structure, LongSet> m_220522_(BlockPos pos) {
        // Scans all loaded chunks for boxes over the column; Minecraft reads the structure
        // references stored in pos's chunk.
        Map<Structure, LongSet> found = new LinkedHashMap<>();
        for (ChunkAccess chunk : level.loadedChunks()) {
            for (StructureStart start : chunk.m_6633_().values()) {
                BoundingBox box = start.m_73601_();
                if (box != null && pos.m_123341_() >= box.minX() && pos.m_123341_() <= box.maxX()
                        && pos.m_123343_() >= box.minZ() && pos.m_123343_() <= box.maxZ()) {
                    found.computeIfAbsent(start.structure(), s -> new LongOpenHashSet())
                            .add(ChunkPos.m_45589_(start.chunkPos().f_45578_, start.chunkPos().f_45579_));
                }
            }
        }
        return found;
    }

    /** The start of that structure whose box holds pos, or null. */
    public StructureStart m_220494_(BlockPos pos, Structure structure) {
        // Null when nothing matches, where Minecraft returns an invalid start.
        for (ChunkAccess chunk : level.loadedChunks()) {
            StructureStart start = chunk.m_6633_().get(structure);
            if (start != null && start.m_73603_() && start.m_73601_().m_71051_(pos)) return start;
        }
        return null;
    }
}
