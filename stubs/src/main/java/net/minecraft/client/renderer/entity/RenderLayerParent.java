// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M> {
}
