// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.ItemInHandRenderer;
import net.minecraft.client.resources.model.ModelManager;

public interface EntityRendererProvider {
    class Context {
        private final ItemInHandRenderer itemInHandRenderer = new ItemInHandRenderer();
        private final ModelManager modelManager = new ModelManager();

        /**
         * Bakes any layer, even an unknown one; Minecraft throws for a layer with no registered
         * definition.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) { return new ModelPart(layer); }
        public ItemInHandRenderer m_234598_() { return itemInHandRenderer; }
        public ModelManager m_266367_() { return modelManager; }
    }
}
