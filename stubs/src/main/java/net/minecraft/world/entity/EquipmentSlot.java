// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD }
