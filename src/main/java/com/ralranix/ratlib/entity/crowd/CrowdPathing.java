package com.ralranix.ratlib.entity.crowd;

import com.ralranix.ratlib.core.RL;

import java.util.WeakHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

/**
 * The crowding system. A cheap rolling density estimate every mob can query,
 * plus helpers the idle goals use to damp re-pathing and scanning.
 * <p>
 * The crowd-counted set is an entity tag — see {@link #CROWD_COUNTED}.
 */
public final class CrowdPathing {

	/** Entities that count toward crowd density. */
	public static final TagKey<EntityType<?>> CROWD_COUNTED = TagKey.m_203882_(Registries.f_256939_,
			RL.id("crowd_counted"));

	/** Re-sample the neighborhood at most once per second. */
	private static final int SAMPLE_INTERVAL = 20;

	/**
	 * The box grows 16 blocks on every side, so a 0.6-wide mob scans about 32.6 blocks across.
	 */
	private static final int CROWD_RADIUS = 16;
	/**
	 * Counting stops at this many matches, so one scan never walks more than 24 entities. The mob
	 * itself is excluded from the query.
	 */
	private static final int CROWD_THRESHOLD = 24;

	// Weak keys: neighborhood cache drops with the mob, no leak.
	private static final WeakHashMap<Mob, Cache> CACHE = new WeakHashMap<>();

	private static final class Cache {
		/**
		 * Starting negative makes the first query on a fresh cache always sample, whatever the
		 * mob's tick count.
		 */
		private int lastSample = -100;
		private boolean crowded;
	}

	private CrowdPathing() {}

	/** Is this mob's neighborhood over the density threshold? (Server-side.) */
	public static boolean isCrowded(Mob mob) {
		// Client worlds always report not crowded and never create cache entries.
		if (mob.m_9236_().f_46443_) return false;
		Cache cache = CACHE.computeIfAbsent(mob, m -> new Cache());
		// Example: sampled at tick 40, the next resample happens at tick 60 or later. Between
		// samples the cached answer is returned.
		if (mob.f_19797_ - cache.lastSample >= SAMPLE_INTERVAL || cache.lastSample < 0) {
			cache.lastSample = mob.f_19797_;
			AABB box = mob.m_20191_().m_82400_(CROWD_RADIUS);
			int count = 0;
			// Stop counting once the threshold is reached.
			for (Entity ignored : mob.m_9236_().m_6249_(mob, box, CrowdPathing::isCrowdCounted)) {
				if (++count >= CROWD_THRESHOLD) break;
			}
			cache.crowded = count >= CROWD_THRESHOLD;
		}
		return cache.crowded;
	}

	/** Ticks to wait before re-pathing toward a fresh destination. */
	public static int recastInterval(Mob mob) {
		return isCrowded(mob) ? 20 : 10;
	}

	/** In a crowd, only start a new idle stroll ~1/3 of the time. */
	public static boolean allowIdleStroll(Mob mob) {
		return !isCrowded(mob) || mob.m_217043_().m_188503_(3) == 0;
	}

	/** Defer a heavy scan to this mob's own 1-in-40 tick in crowds. */
	public static boolean shouldDeferHeavyScan(Mob mob) {
		// Adding the per-mob id term staggers the scan tick, so a crowd doesn't all scan on the
		// same tick.
		return isCrowded(mob) && (mob.f_19797_ + mob.m_19879_()) % 40 != 0;
	}

	public static boolean isCrowdCounted(Entity entity) {
		return entity.m_6095_().m_204039_(CROWD_COUNTED);
	}
}
