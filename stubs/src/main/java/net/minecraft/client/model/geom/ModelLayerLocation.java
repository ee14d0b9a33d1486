// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(String name) {
}
