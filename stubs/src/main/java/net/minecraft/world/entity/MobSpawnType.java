// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWNER, MOB_SUMMONED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER }
