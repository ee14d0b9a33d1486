// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.chunk;

public class ChunkStatus {
    public static final ChunkStatus f_62315_ = new ChunkStatus();
}
