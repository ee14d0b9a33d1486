// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> { }
