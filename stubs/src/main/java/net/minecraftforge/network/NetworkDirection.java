// Stand-in for Minecraft Forge (not Forge itself): only what ratlib and its host call.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
