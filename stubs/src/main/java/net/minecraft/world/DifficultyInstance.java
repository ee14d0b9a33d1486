// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world;

public class DifficultyInstance { }
