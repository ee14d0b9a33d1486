package com.ralranix.ratlib.economy;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;

/**
 * Facade over a mod's coinage. A no-op {@link #NONE} keeps every call site free of null/absence
 * checks.
 */
public interface CoinService {
    /** No-op default used when no real service is registered. */
    CoinService NONE = new None();

    /**
     * Identity check against the NONE singleton, so any other implementation reports present, even
     * one that does nothing.
     */
    default boolean isPresent() {
        return this != NONE;
    }

    // ---------- Identification ----------

    boolean isCoin(ItemStack s);

    /** Whether {@code s} is a gold coin. */
    boolean isGoldCoin(ItemStack s);

    /** The item for a named tier, or air if unknown. */
    Item coin(String typeName);

    /** A stack of {@code amount} of the named tier. */
    ItemStack stack(String typeName, int amount);

    /** Number of coins of one tier that make up one coin of the next tier. */
    int coinsPerTier();

    /** Position of {@code typeName} in the tier order, or a negative value if unknown. */
    int tierIndex(String typeName);

    /** Splits a total amount into coin stacks. */
    List<ItemStack> denominate(int total);

    /** Copper-equivalent value rendered as coin stacks. */
    List<ItemStack> mixedFromCopper(int copperValue);

    /** A random purse of coins bounded by {@code maxGold}. */
    List<ItemStack> randomPurse(RandomSource random, int maxGold);

    // ---------- Player inventory ----------

    int count(Player player, String typeName);

    /** Removes {@code amount} of the tier from {@code player}'s inventory. */
    boolean tryTake(Player player, String typeName, int amount);

    /** Inserts {@code stack}'s coins into {@code player}'s inventory. */
    ItemStack insert(Player player, ItemStack stack);

    /** The exact dual-currency cost for {@code total} of {@code typeName}. */
    DualCost exact(String typeName, int total, int emeraldPrice);

    /** A dual-currency cost at or above {@code floor} with random variance. */
    DualCost floorWithVariance(String typeName, int floor, RandomSource random, int emeraldPrice);

    // ---------- Tier-derived operations ----------

    /** Tier paths in low-to-high order. */
    default List<String> tierPaths() { return Collections.emptyList(); }

    /**
     * Every tier counts as enabled unless an implementation overrides this; CoinMixer skips
     * disabled tiers.
     */
    default boolean isTierEnabled(String typeName) { return true; }

    /** Copper-equivalent value of one coin in {@code typeName}, saturating at {@code Long.MAX_VALUE}. */
    default long unitValue(String typeName) {
        int index = tierIndex(typeName);
        // Unknown tiers are worth 0, and CoinMixer skips them.
        if (index < 0) return 0L;
        // Each tier is worth coinsPerTier times the one below, so tier i is worth per^i. With per
        // 100, index 2 is worth 10000. per is forced to at least 1.
        long per = Math.max(1, coinsPerTier()), value = 1L;
        for (int i = 0; i < index; i++) {
            // Checked before multiplying, so the product never wraps and saturates instead.
            if (value > Long.MAX_VALUE / per) return Long.MAX_VALUE;
            value *= per;
        }
        return value;
    }

    /** Tier of a coin stack, or {@code null} for non-coins. Relies on item identity. */
    @Nullable
    default String tierPath(ItemStack s) {
        if (s.m_41619_()) return null;
        // The first matching tier wins. The default tierPaths is empty, so this returns null
        // unless an implementation overrides it.
        for (String path : tierPaths()) if (s.m_150930_(coin(path))) return path;
        return null;
    }

    /** Copper-equivalent value of this stack, saturating on overflow. */
    default long copperValue(ItemStack s) {
        String tier = tierPath(s);
        if (tier == null) return 0L;
        long unit = unitValue(tier);
        // Overflow is detected by dividing before multiplying. A unit of 10000 with 64 coins gives
        // 640000.
        return unit > Long.MAX_VALUE / Math.max(1, s.m_41613_()) ? Long.MAX_VALUE
                : unit * s.m_41613_();
    }

    /** Reflow {@code totalCopperValue} into up to {@code maxStacks} per-tier stacks. */
    default List<ItemStack> mix(long totalCopperValue, int maxStacks) {
        return CoinMixer.mix(this, totalCopperValue, maxStacks);
    }

    /** Default no-op used before a real service registers. */
    final class None implements CoinService {
        @Override public boolean isCoin(ItemStack s) { return false; }
        @Override public boolean isGoldCoin(ItemStack s) { return false; }
        @Override public Item coin(String t) { return Items.f_41852_; }
        @Override public ItemStack stack(String t, int a) { return ItemStack.f_41583_; }
        @Override public int coinsPerTier() { return 100; }
        @Override public int tierIndex(String t) { return -1; }
        @Override public List<ItemStack> denominate(int total) { return Collections.emptyList(); }
        @Override public List<ItemStack> mixedFromCopper(int copper) { return Collections.emptyList(); }
        @Override public List<ItemStack> randomPurse(RandomSource r, int maxGold) { return Collections.emptyList(); }
        @Override public int count(Player p, String t) { return 0; }
        @Override public boolean tryTake(Player p, String t, int a) { return false; }
        @Override public ItemStack insert(Player p, ItemStack s) { return s; }
        /**
         * Costs fall back to emeralds only, and emeralds() makes that at least one.
         */
        @Override public DualCost exact(String t, int total, int e) { return DualCost.emeralds(e); }
        @Override
        public DualCost floorWithVariance(String t, int f, RandomSource r, int e) {
            return DualCost.emeralds(e);
        }
    }
}
