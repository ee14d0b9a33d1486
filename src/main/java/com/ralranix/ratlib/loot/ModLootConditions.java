/*
 * Creates a deferred register for loot condition types under the mod id and registers drop_rate,
 * whose serializer reads back the shared drop-rate condition. CONDITIONS must be attached to the
 * mod event bus before DROP_RATE resolves.
 */
package com.ralranix.ratlib.loot;

import com.ralranix.ratlib.RatLib;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditionType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootConditions {

	public static final DeferredRegister<LootItemConditionType> CONDITIONS =
			DeferredRegister.create(Registries.f_256976_, RatLib.MOD_ID);

	public static final RegistryObject<LootItemConditionType> DROP_RATE = CONDITIONS.register("drop_rate",
			() -> new LootItemConditionType(new ConfigDropChanceCondition.ConditionSerializer()));

	private ModLootConditions() {}
}
