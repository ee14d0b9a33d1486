// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.player;

/** The player inventory; only the mixin target is needed here. */
public class Inventory { }
