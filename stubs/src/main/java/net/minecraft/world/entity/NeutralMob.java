// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

public interface NeutralMob {
    void m_6825_();

    void m_7870_(int angerTime);

    int m_6784_();

    void m_6925_(UUID target);

    UUID m_6120_();
}
