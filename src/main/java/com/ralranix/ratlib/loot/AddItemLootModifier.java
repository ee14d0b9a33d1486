/*
 * Adds a fixed stack to generated loot once the conditions held by the LootModifier base pass. The
 * memoized CODEC reads the conditions, the item and an optional count from JSON and builds each
 * instance through the public constructor. codec() returns that same CODEC object, so every
 * instance serializes through one shared codec.
 */
package com.ralranix.ratlib.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Global loot modifier that adds {@code count} of {@code item} to the generated loot when all its
 * conditions pass. JSON: {@code {"type":"ratlib:add_item","conditions":[...],"item":"...","count":1}}.
 */
public class AddItemLootModifier extends LootModifier {

	/** Count is optional and defaults to 1. */
	public static final Supplier<Codec<AddItemLootModifier>> CODEC = Suppliers.memoize(() ->
			RecordCodecBuilder.create(inst -> codecStart(inst)
					.and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
					.and(Codec.INT.optionalFieldOf("count", 1).forGetter(m -> m.count))
					.apply(inst, AddItemLootModifier::new)));

	private final Item item;
	private final int count;

	public AddItemLootModifier(LootItemCondition[] conditions, Item item, int count) {
		super(conditions);
		this.item = item;
		this.count = count;
	}

	@Override
	protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
		// The incoming list is changed in place and returned, so the earlier drops stay; with
		// count 3 this appends one stack of 3, not three stacks of 1.
		generatedLoot.add(new ItemStack(item, count));
		return generatedLoot;
	}

	@Override
	public Codec<? extends IGlobalLootModifier> codec() {
		// CODEC is memoized, so every call returns the same object, and the load test relies on
		// that when it compares identities with assertSame.
		return CODEC.get();
	}
}
