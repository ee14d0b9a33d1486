// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND }
