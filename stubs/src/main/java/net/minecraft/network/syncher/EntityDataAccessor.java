// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
