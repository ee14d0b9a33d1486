// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
