/*
 * A stateless loot condition kept as one shared object: the private constructor, builder() and the
 * serializer's read all hand back INSTANCE. Its type comes from ModLootConditions.DROP_RATE, so
 * that deferred entry must be registered before m_7940_ is called.
 */
package com.ralranix.ratlib.loot;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.ralranix.ratlib.config.MobConfigs;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.Serializer;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;

/**
 * Passes with the mob's {@code dropMultiplier} as probability — the
 * per-mob drop-rate knob, read from the config each time loot is rolled.
 */
public final class ConfigDropChanceCondition implements LootItemCondition {

	public static final ConfigDropChanceCondition INSTANCE = new ConfigDropChanceCondition();

	private ConfigDropChanceCondition() {}

	@Override
	public LootItemConditionType m_7940_() {
		return ModLootConditions.DROP_RATE.get();
	}

	@Override
	public boolean test(LootContext context) {
		Entity entity = context.m_78953_(LootContextParams.f_81455_);
		float multiplier = MobConfigs.dropMultiplier(entity);
		// A multiplier of 1 or more passes at once, without drawing a random number.
		if (multiplier >= 1.0f) return true;
		if (multiplier <= 0.0f) return false;
		// Between 0 and 1 the random draw decides: with 0.25, a draw below 0.25 passes, so about
		// one roll in four.
		return context.m_230907_().m_188501_() < multiplier;
	}

	/** Builder that always yields the shared instance. */
	public static LootItemCondition.Builder builder() {
		return () -> INSTANCE;
	}

	/** Stateless, no JSON fields. */
	public static final class ConditionSerializer implements Serializer<ConfigDropChanceCondition> {

		@Override
		public void m_6170_(JsonObject json, ConfigDropChanceCondition value, JsonSerializationContext ctx) {}

		@Override
		public ConfigDropChanceCondition m_7561_(JsonObject json, JsonDeserializationContext ctx) {
			return INSTANCE;
		}
	}
}
