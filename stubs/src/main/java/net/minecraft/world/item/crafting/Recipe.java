// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public interface Recipe<C extends Container> {
}
