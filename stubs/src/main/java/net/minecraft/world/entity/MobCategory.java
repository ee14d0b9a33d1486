// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
