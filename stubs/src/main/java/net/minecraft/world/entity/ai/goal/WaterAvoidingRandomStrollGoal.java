// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    protected final PathfinderMob f_25725_;

    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) { this.f_25725_ = mob; }

    /** A stroll may start while the mob has nowhere else to go. */
    @Override
    public boolean m_8036_() { return f_25725_.m_21573_().m_26571_(); }
}
