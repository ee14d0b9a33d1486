// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, PASS }
