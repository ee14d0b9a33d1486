// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    /** What the mob was last told to look at. */
    public Entity lookAt;

    public void m_24960_(Entity entity, float maxYaw, float maxPitch) { lookAt = entity; }
}
