// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.levelgen.structure;

public class Structure { }
