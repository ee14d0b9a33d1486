// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.levelgen.structure;

import net.minecraft.world.level.ChunkPos;

/** A placed structure; one without pieces (no box) is not valid. */
public record StructureStart(Structure structure, ChunkPos chunkPos, BoundingBox box) {
    public boolean m_73603_() { return box != null; }
    public BoundingBox m_73601_() { return box; }
}
