// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

public class ItemInHandLayer<T extends LivingEntity, M> extends RenderLayer<T, M> {
    /**
     * Drops the held-item renderer Minecraft keeps.
     */
    public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer renderer) { super(parent); }
}
