// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME }
