// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public interface Recipe<C extends Container> { }
