// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
