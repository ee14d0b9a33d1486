// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.entity.player;

/** The player inventory; only the mixin target is needed here. */
public class Inventory {
}
