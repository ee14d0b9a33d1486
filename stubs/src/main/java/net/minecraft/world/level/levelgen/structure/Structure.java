// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
