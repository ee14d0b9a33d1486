// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.common.world;

public interface BiomeModifier { }
