// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    /** A point up to {@code range} blocks from the mob, on the side facing away from {@code from}. */
    public static Vec3 m_148407_(PathfinderMob mob, int range, int vertical, Vec3 from) {
        Vec3 pos = mob.m_20182_();
        double dx = pos.f_82479_ - from.f_82479_, dz = pos.f_82481_ - from.f_82481_;
        double length = Math.sqrt(dx * dx + dz * dz);
        if (length < 1.0E-4) {
            double angle = mob.m_217043_().m_188501_() * Math.PI * 2.0;
            dx = Math.cos(angle);
            dz = Math.sin(angle);
            length = 1.0;
        }
        double distance = 1 + mob.m_217043_().m_188503_(range);
        return new Vec3(pos.f_82479_ + dx / length * distance, pos.f_82480_, pos.f_82481_ + dz / length * distance);
    }
}
