/*
 * Builds PlayerModelRenderer with a texture function that names each texture after the mob's
 * m_19879_ value, then checks that two mobs get their own textures. It also checks the layer list:
 * an ItemInHandLayer first, followed by a HumanoidArmorLayer only when the boolean is true.
 */
package com.ralranix.ratlib.client.skin;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.*;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;

/** PlayerModelRenderer textures and layers. */
class PlayerModelRendererTest {
    static PlayerModelRenderer<TestMob> r(boolean items) {
        return new PlayerModelRenderer<>(new EntityRendererProvider.Context(), items,
                m -> new ResourceLocation("t", "" + m.m_19879_()));
    }

    @Test
    void texturePerEntityAndLayers() {
        // b shares a's level, so the two textures differ only through m_19879_.
        TestMob a = new TestMob(TestMob.server()), b = new TestMob(a.m_9236_());
        PlayerModelRenderer<TestMob> r = r(true);
        assertEquals("" + a.m_19879_(), r.m_5478_(a).m_135815_());
        assertEquals("" + b.m_19879_(), r.m_5478_(b).m_135815_());
        assertInstanceOf(ItemInHandLayer.class, r.layers.get(0));
        assertInstanceOf(HumanoidArmorLayer.class, r.layers.get(1));
        // With false, only the hand layer is added.
        assertEquals(1, r(false).layers.size());
        assertInstanceOf(ItemInHandLayer.class, r(false).layers.get(0));
    }
}
