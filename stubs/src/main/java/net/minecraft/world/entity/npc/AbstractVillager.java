// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.npc;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;

/**
 * Completing a trade only calls m_8058_ here; Minecraft also counts the offer's use.
 */
public abstract class AbstractVillager extends AgeableMob {
    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    /** A completed trade: the villager is rewarded for it. */
    public void m_6996_(MerchantOffer offer) { m_8058_(offer); }

    protected abstract void m_8058_(MerchantOffer offer);

    public abstract SoundEvent m_7596_();

    protected abstract SoundEvent m_6068_(boolean yes);

    public boolean m_7826_() { return true; }
    public boolean m_35506_() { return true; }
}
