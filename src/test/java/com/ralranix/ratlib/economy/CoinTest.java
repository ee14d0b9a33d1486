/*
 * Tests the CoinService default methods against a small in-test coinage, with tiers worth 100 of
 * the one below. Coins supplies only coin and tierIndex for real, and the rest are stubs. The
 * tests cover the CoinServices holder, tier values, the coin mixer and turning DualCost into
 * merchant offers.
 */
package com.ralranix.ratlib.economy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

import org.junit.jupiter.api.Test;

/** Coin services, their tier maths, the coin mixer and dual costs. */
class CoinTest {
    /**
     * Three separate items, so the mixer's output can be told apart by item.
     */
    static final Item COPPER = new Item(64), SILVER = new Item(64), GOLD = new Item(64);

    /** A mod's coinage: tiers copper, silver, gold, each worth perTier of the one below. */
    record Coins(List<String> tierPaths, int coinsPerTier) implements CoinService {
        /**
         * Unknown tiers map to Items.f_41852_.
         */
        public Item coin(String t) { return switch (t) { case "copper" -> COPPER; case "silver" -> SILVER; case "gold" -> GOLD; default -> Items.f_41852_; }; }
        public int tierIndex(String t) { return tierPaths.indexOf(t); }
        public boolean isCoin(ItemStack s) { return false; }
        public boolean isGoldCoin(ItemStack s) { return false; }
        public ItemStack stack(String t, int a) { return ItemStack.f_41583_; }
        public List<ItemStack> denominate(int total) { return List.of(); }
        public List<ItemStack> mixedFromCopper(int copper) { return List.of(); }
        public List<ItemStack> randomPurse(RandomSource r, int maxGold) { return List.of(); }
        public int count(Player p, String t) { return 0; }
        public boolean tryTake(Player p, String t, int a) { return false; }
        public ItemStack insert(Player p, ItemStack s) { return s; }
        public DualCost exact(String t, int total, int e) { return null; }
        public DualCost floorWithVariance(String t, int f, RandomSource r, int e) { return null; }
    }

    /**
     * Three tiers give 1 gold = 100 silver = 10000 copper; TWO has no gold.
     */
    static final Coins THREE = new Coins(List.of("copper", "silver", "gold"), 100);
    static final Coins TWO = new Coins(List.of("copper", "silver"), 100);

    /**
     * Writes each stack as its count plus g, s or c, in the mixer's order: "1g, 23s, 45c".
     */
    private static String mix(CoinService coins, long copper, int maxStacks) {
        return String.join(", ", coins.mix(copper, maxStacks).stream()
                .map(s -> s.m_41613_() + (s.m_150930_(GOLD) ? "g" : s.m_150930_(SILVER) ? "s" : "c")).toList());
    }

    @Test
    void servicesRegisterAndResetToNone() {
        CoinServices.register(THREE);
        assertSame(THREE, CoinServices.get());
        assertTrue(CoinServices.isLoaded());
        // null resets the holder to CoinService.NONE, which reports not loaded.
        CoinServices.register(null);
        assertSame(CoinService.NONE, CoinServices.get());
        assertFalse(CoinServices.isLoaded());
    }

    @Test
    void tierDefaultsValueStacksAndSaturate() {
        // gold is tier 2, so 100 to the power 2 = 10000; an unknown tier is worth 0. Tier k is
        // index 10, and 100 to the power 10 exceeds a long, so the value saturates at
        // Long.MAX_VALUE.
        assertEquals(10000L, THREE.unitValue("gold"));
        assertEquals(0L, THREE.unitValue("platinum"));
        assertEquals(Long.MAX_VALUE, new Coins(List.of("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k"), 100).unitValue("k"));
        assertEquals("silver", THREE.tierPath(new ItemStack(SILVER, 3)));
        assertNull(THREE.tierPath(ItemStack.f_41583_));
        assertNull(THREE.tierPath(new ItemStack(Items.f_42616_)));
        // 64 gold at 10000 each = 640000 copper.
        assertEquals(640000L, THREE.copperValue(new ItemStack(GOLD, 64)));
    }

    @Test
    void mixerSplitsGreedilyBreaksDownAndMergesUpWithinStacks() {
        // 12345 = 1 × 10000 + 23 × 100 + 45, which fits in 9 stacks.
        assertEquals("1g, 23s, 45c", mix(THREE, 12345, 9));
        // With 3 stacks, 300 becomes 2 silver plus 100 copper split 64 and 36. With 2 stacks it
        // stays 3 silver. With 1 stack, 150 gives only 1 silver.
        assertEquals("2s, 64c, 36c", mix(TWO, 300, 3));
        assertEquals("3s", mix(TWO, 300, 2));
        assertEquals("1s", mix(TWO, 150, 1));
        assertEquals("", mix(TWO, 0, 3));
        assertEquals("", mix(CoinService.NONE, 300, 3));
    }

    @Test
    void dualCostsBecomeOffers() {
        // A zero emerald price still yields a primary stack of 1, and so does an exact cost with a
        // negative value from NONE.
        assertEquals(1, DualCost.emeralds(0).primary().m_41613_());
        assertEquals(1, CoinService.NONE.exact("gold", 5, -3).primary().m_41613_());
        MerchantOffer single = DualCost.emeralds(4).toOffer(new ItemStack(GOLD), 8, 2);
        assertEquals(4, single.baseCostA.m_41613_());
        // A single-currency cost leaves costB empty, while a dual cost puts the silver in costB.
        assertTrue(single.costB.m_41619_());
        MerchantOffer dual = new DualCost(new ItemStack(Items.f_42616_, 2), new ItemStack(SILVER, 7)).toOffer(new ItemStack(GOLD), 8, 2);
        assertEquals(7, dual.costB.m_41613_());
        assertEquals(0.05F, dual.priceMultiplier);
    }
}
