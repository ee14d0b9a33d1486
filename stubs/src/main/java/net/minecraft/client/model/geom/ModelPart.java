// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.model.geom;

/** A baked model layer; the stand-in keeps only which layer it came from. */
public record ModelPart(ModelLayerLocation layer) { }
