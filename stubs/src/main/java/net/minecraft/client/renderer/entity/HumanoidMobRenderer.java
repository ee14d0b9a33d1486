// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/** Draws nothing; keeps its model and layers. */
public abstract class HumanoidMobRenderer<T extends Mob, M extends HumanoidModel<T>> implements RenderLayerParent<T, M> {
    public final M model;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * Adds no layers and ignores shadowRadius; Minecraft's adds head, elytra and held-item layers
     * here.
     */
    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public final boolean m_115326_(RenderLayer<T, M> layer) { return layers.add(layer); }

    public abstract ResourceLocation m_5478_(T entity);
}
