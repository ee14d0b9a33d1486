/*
 * Renders any Mob subclass with a humanoid model, a 0.5 shadow radius and a texture chosen per
 * entity by a caller-supplied function. The constructor always adds a held-item layer and adds an
 * armour layer, with two more humanoid models, only when hasItems is true. The overridden texture
 * lookup applies the stored function to each entity it is asked about.
 */
package com.ralranix.ratlib.client.skin;

import java.util.function.Function;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public class PlayerModelRenderer<T extends Mob> extends HumanoidMobRenderer<T, HumanoidModel<T>> {
    /**
     * Evaluated on every texture lookup, so the texture can change from one frame to the next for
     * the same entity.
     */
    private final Function<T, ResourceLocation> texture;

    public PlayerModelRenderer(
            EntityRendererProvider.Context pContext,
            boolean hasItems,
            Function<T, ResourceLocation> texture) {
        super(pContext, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171162_)), 0.5f);
        this.texture = texture;
        this.m_115326_(new ItemInHandLayer<>(this, pContext.m_234598_()));
        // Despite its name, hasItems only decides whether the armour layer is added; the held-item
        // layer above is added in every case.
        if (hasItems) {
            this.m_115326_(new HumanoidArmorLayer<>(this,
                                                   new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171164_)),
                                                   new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171165_)),
                                                   pContext.m_266367_()));
        }
    }

    @Override
    public ResourceLocation m_5478_(T pEntity) {
        return texture.apply(pEntity);
    }
}
