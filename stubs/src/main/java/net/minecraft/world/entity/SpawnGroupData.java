// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

public interface SpawnGroupData { }
