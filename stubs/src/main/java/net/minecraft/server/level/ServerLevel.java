// Stand-in for Minecraft; not Minecraft.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final Map<Long, ChunkAccess> chunks = new HashMap<>();
    private final StructureManager structureManager = new StructureManager(this);

    public ServerLevel(ResourceLocation dimension) { super(false, dimension); }

    /** Host side: loads the chunk a structure starts in and places the start there. */
    public void addStructureStart(StructureStart start) {
        ChunkPos pos = start.chunkPos();
        chunks.computeIfAbsent(ChunkPos.m_45589_(pos.f_45578_, pos.f_45579_), key -> new ChunkAccess())
                .m_6633_().put(start.structure(), start);
    }

    public Collection<ChunkAccess> loadedChunks() { return chunks.values(); }
    public StructureManager m_215010_() { return structureManager; }
    public boolean m_7232_(int x, int z) { return chunks.containsKey(ChunkPos.m_45589_(x, z)); }

    public ChunkAccess m_6522_(int x, int z, ChunkStatus status, boolean load) {
        ChunkAccess chunk = chunks.get(ChunkPos.m_45589_(x, z));
        // A missing chunk asked for with load set comes back empty and unstored; Minecraft would
        // load or generate it.
        return chunk == null && load ? new ChunkAccess() : chunk;
    }
}
