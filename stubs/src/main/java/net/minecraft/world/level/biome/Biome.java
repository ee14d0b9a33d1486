// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.biome;

public class Biome { }
