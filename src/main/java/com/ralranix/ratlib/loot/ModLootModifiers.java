/*
 * Creates a deferred register for global loot modifier codecs under the mod id and registers
 * add_item. Its supplier reads AddItemLootModifier.CODEC only when registration runs. SERIALIZERS
 * must be attached to the mod event bus before ADD_ITEM resolves.
 */
package com.ralranix.ratlib.loot;

import com.mojang.serialization.Codec;
import com.ralranix.ratlib.RatLib;

import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModLootModifiers {

	public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> SERIALIZERS =
			DeferredRegister.create(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, RatLib.MOD_ID);

	public static final RegistryObject<Codec<? extends IGlobalLootModifier>> ADD_ITEM =
			SERIALIZERS.register("add_item", () -> AddItemLootModifier.CODEC.get());

	private ModLootModifiers() {}
}
