// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart root;

    /**
     * Keeps the root as is; Minecraft's model takes its head, body and limbs from it.
     */
    public HumanoidModel(ModelPart root) { this.root = root; }
}
