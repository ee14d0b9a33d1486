// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.chunk;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public class ChunkAccess {
    private final Map<Structure, StructureStart> starts = new LinkedHashMap<>();

    /**
     * Changeable here, unlike Minecraft's unmodifiable view.
     */
    public Map<Structure, StructureStart> m_6633_() { return starts; }
}
