// Stand-in for Minecraft Forge (not Forge itself): only what ratlib and its host call.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
