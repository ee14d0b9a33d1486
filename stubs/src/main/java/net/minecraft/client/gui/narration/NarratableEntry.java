// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.narration;

public interface NarratableEntry { }
