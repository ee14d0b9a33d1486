// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Item {
    private final int maxStackSize;
    /** Item tags this item carries, by tag id. */
    public final Set<ResourceLocation> tags = new HashSet<>();

    public Item(int maxStackSize) { this.maxStackSize = maxStackSize; }
    public int getMaxStackSize() { return maxStackSize; }
}
