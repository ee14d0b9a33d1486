package com.ralranix.ratlib.entity.crowd;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;

/**
 * Crowd-damped variant of the vanilla no-target wander goal. When the mob is
 * in a crowd it only starts a new destination ~1/3 of the time.
 */
public class CrowdAwareStrollGoal extends WaterAvoidingRandomStrollGoal {

	public CrowdAwareStrollGoal(PathfinderMob mob, double speedModifier) {
		super(mob, speedModifier);
	}

	/**
	 * The crowd gate runs first, so when it refuses, the vanilla start check is never evaluated.
	 */
	@Override
	public boolean m_8036_() {
		return CrowdPathing.allowIdleStroll(this.f_25725_) && super.m_8036_();
	}
}
