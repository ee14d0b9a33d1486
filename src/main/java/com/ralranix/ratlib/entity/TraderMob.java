/*
 * Base for villager-style traders. Spawn finalization runs the inherited logic first, then
 * disables equipment drops, passes 0 to m_146762_, repeats m_21530_ and calls a subclass hook.
 * Interaction posts a TraderMobInteractEvent on the Forge bus and reaches the inherited merchant
 * handling only when the result stays PASS. Several overrides return a fixed false or null, and
 * each sound is a fixed SoundEvent.
 */
package com.ralranix.ratlib.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.Nullable;

/**
 * Shared rules for persistent, non-breeding villager-style traders.
 */
public abstract class TraderMob extends AbstractVillager {
    protected TraderMob(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
        // Also called after spawn finalization, so entities built by either path get the same
        // call.
        m_21530_();
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag itemTag) {
        SpawnGroupData data = super.m_6518_(world, difficulty, reason, spawnData, itemTag);
        EquipmentDrops.disableAll(this);
        // These run after super, so they override anything the inherited finalization set for the
        // same state.
        m_146762_(0);
        m_21530_();
        // Runs last, so subclasses see drops, age and m_21530_ already applied and get the data
        // returned by super.
        afterFinalizeSpawn(world, difficulty, reason, data);
        return data;
    }

    /**
     * Empty hook, so overrides need no super call.
     */
    protected void afterFinalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty,
            MobSpawnType reason, @Nullable SpawnGroupData data) {}

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        TraderMobInteractEvent event = new TraderMobInteractEvent(this, player, hand);
        MinecraftForge.EVENT_BUS.post(event);
        // Any listener result other than PASS is returned directly and skips the inherited
        // interaction; setting it also cancels the event.
        if (event.getInteractionResult() != InteractionResult.PASS) return event.getInteractionResult();
        return super.m_6071_(player, hand);
    }

    @Override
    public boolean m_7826_() {
        return false;
    }

    @Override
    protected void m_8058_(MerchantOffer offer) {
        f_21363_ = -m_8100_();
        m_5496_(SoundEvents.f_11871_, m_6121_(), m_6100_());
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel world, AgeableMob partner) {
        return null;
    }

    @Override
    public boolean m_35506_() {
        return false;
    }

    @Override
    public boolean m_6162_() {
        return false;
    }

    @Override
    public boolean m_6785_(double distance) {
        return false;
    }

    @Override
    public SoundEvent m_7596_() {
        return SoundEvents.f_11871_;
    }

    @Override
    protected SoundEvent m_6068_(boolean healing) {
        return healing ? SoundEvents.f_11871_ : SoundEvents.f_12490_.m_203334_();
    }

    @Nullable
    @Override
    protected SoundEvent m_7515_() {
        // Returning null gives this mob no sound for this override.
        return null;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return SoundEvents.f_11915_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11910_;
    }
}
