// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
