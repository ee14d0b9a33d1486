// Stand-in for Minecraft; not Minecraft.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> { }
