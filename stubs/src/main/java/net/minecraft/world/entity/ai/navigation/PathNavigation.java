// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Holds the current destination; the host clears it when the mob arrives (m_26573_). */
public class PathNavigation {
    public Vec3 target;
    public Entity targetEntity;
    public double speed;

    public boolean m_5624_(Entity entity, double speed) {
        boolean moved = m_26519_(entity.m_20182_().f_82479_, entity.m_20182_().f_82480_, entity.m_20182_().f_82481_, speed);
        targetEntity = entity;
        return moved;
    }

    public boolean m_26519_(double x, double y, double z, double speed) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        this.speed = speed;
        return true;
    }

    public boolean m_26571_() { return target == null; }

    public void m_26573_() {
        target = null;
        targetEntity = null;
    }
}
