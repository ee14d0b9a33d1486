// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
}
