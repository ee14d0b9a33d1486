// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, SPAWNER, MOB_SUMMONED, BUCKET, SPAWN_EGG, COMMAND, DISPENSER }
