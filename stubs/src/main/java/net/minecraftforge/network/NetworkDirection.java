// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
