// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.model.geom;

public record ModelLayerLocation(String name) { }
