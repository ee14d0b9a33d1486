// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M> {
    /**
     * Keeps no parent, unlike Minecraft.
     */
    protected RenderLayer(RenderLayerParent<T, M> parent) { }
}
