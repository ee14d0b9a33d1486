// Stand-in for Minecraft Forge (not Forge itself): only what ratlib and its host call.
package net.minecraftforge.client.settings;

public enum KeyConflictContext { IN_GAME }
