package com.ralranix.ratlib.economy;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

/**
 * A trade cost made of a primary stack and an optional secondary stack, rendered to a merchant
 * offer with {@link #toOffer}.
 */
public record DualCost(ItemStack primary, ItemStack secondary) {

    /** Emerald-only cost of at least one emerald. */
    public static DualCost emeralds(int n) {
        // The count is clamped to at least 1, so a zero or negative price still costs one emerald.
        return new DualCost(new ItemStack(Items.f_42616_, Math.max(1, n)), ItemStack.f_41583_);
    }

    /** Builds a merchant offer; the secondary cost is included when present. */
    public MerchantOffer toOffer(ItemStack result, int maxUses, int xp) {
        // An empty secondary stack selects the single-cost constructor. Both branches use 0.05 as
        // the price multiplier.
        if (secondary.m_41619_()) {
            return new MerchantOffer(primary.m_41777_(), result, maxUses, xp, 0.05f);
        }
        return new MerchantOffer(primary.m_41777_(), secondary.m_41777_(), result, maxUses, xp, 0.05f);
    }
}
