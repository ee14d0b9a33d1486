// Stand-in for Minecraft Forge (not Forge itself): only what ratlib and its host call.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
