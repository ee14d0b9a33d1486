package com.ralranix.ratlib.economy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Size-aware mixing of a copper-equivalent value into coin stacks. */
public final class CoinMixer {
    private CoinMixer() {}

    /**
     * Renders a positive copper-equivalent value as coin stacks across the enabled tiers, using at
     * most {@code maxStacks} stacks where possible.
     */
    public static List<ItemStack> mix(CoinService coins, long copper, int maxStacks) {
        // A non-positive value or stack budget, or the no-op service, yields an empty list rather
        // than an error.
        if (copper <= 0 || maxStacks <= 0 || !coins.isPresent()) return List.of();

        List<String> tierPaths = new ArrayList<>();
        List<Long> values = new ArrayList<>();
        for (String path : coins.tierPaths()) {
            long unit = coins.unitValue(path);
            // Tiers with no value, disabled tiers and tiers whose item is air are
            // skipped. A positive unit is what keeps the later divisions free of zero.
            if (unit <= 0 || !coins.isTierEnabled(path) || coins.coin(path) == Items.f_41852_) continue;
            tierPaths.add(path);
            values.add(unit);
        }
        if (tierPaths.isEmpty()) return List.of();

        int tiers = tierPaths.size();
        long[] unit = new long[tiers];
        int[] stackSize = new int[tiers];
        for (int i = 0; i < tiers; i++) {
            unit[i] = values.get(i);
            // At least 1, so stackCount never divides by zero.
            stackSize[i] = Math.max(1, new ItemStack(coins.coin(tierPaths.get(i))).m_41741_());
        }

        long[] amount = new long[tiers];
        long remaining = copper;
        // Greedy split from the highest tier down. With units 1, 100 and 10000, a value of 12345
        // becomes 1, 23 and 45 coins. Any remainder below the lowest kept unit is dropped.
        for (int i = tiers - 1; i >= 0; i--) {
            amount[i] = remaining / unit[i];
            remaining -= amount[i] * unit[i];
        }

        // A value held in a single non-lowest tier is broken down into lower tiers while it still fits.
        int top = highestNonZero(amount);
        // Each pass breaks exactly one coin of the current tier into the tier below, then moves
        // one tier lower. The first change that exceeds maxStacks is undone and ends the loop.
        // With units 1 and 100, stack size 64 and a value of 300, {0,3} becomes {100,2}. That is
        // three stacks, so it is kept only if maxStacks is at least 3.
        if (top > 0 && top == lowestNonZero(amount)) {
            for (int index = top; index > 0 && amount[index] > 0L; index--) {
                long oneHigherInLower = unit[index] / unit[index - 1];
                amount[index]--;
                amount[index - 1] += oneHigherInLower;
                if (stackCount(amount, stackSize) > maxStacks) {
                    amount[index]++;
                    amount[index - 1] -= oneHigherInLower;
                    break;
                }
            }
        }

        // Convert the lowest occupied tier upward until the stacks fit; a leftover that no longer
        // fits is dropped.
        while (stackCount(amount, stackSize) > maxStacks) {
            int source = lowestNonZero(amount);
            int target = source + 1;
            // Stops when nothing is left or the lowest occupied tier is already the top one, even
            // if the result is still over budget.
            if (source < 0 || target >= tiers) break;
            long sourceTotal = amount[source] * unit[source];
            amount[source] = 0L;
            amount[target] += sourceTotal / unit[target];
            // The part that cannot form a whole target coin, counted in source coins. For example,
            // 150 copper merged into 100-unit coins gives 1 coin with 50 left over.
            long remainder = sourceTotal % unit[target] / unit[source];
            if (remainder > 0L) {
                amount[source] = remainder;
                if (stackCount(amount, stackSize) > maxStacks) amount[source] = 0L;
            }
        }

        List<ItemStack> out = new ArrayList<>();
        // Output runs from the highest tier down, with each tier split into full stacks plus at
        // most one partial stack.
        for (int i = tiers - 1; i >= 0; i--) {
            Item item = coins.coin(tierPaths.get(i));
            for (long count = amount[i]; count > 0L; ) {
                int size = (int) Math.min(count, stackSize[i]);
                out.add(new ItemStack(item, size));
                count -= size;
            }
        }
        return out;
    }

    /**
     * Sums ceil(amount / stackSize) per tier; 130 coins at 64 per stack count as 3 stacks.
     */
    private static long stackCount(long[] amount, int[] stackSize) {
        long stacks = 0L;
        for (int i = 0; i < amount.length; i++) stacks += (amount[i] + stackSize[i] - 1L) / stackSize[i];
        return stacks;
    }

    /**
     * Returns -1 when every amount is zero.
     */
    private static int highestNonZero(long[] amount) {
        for (int i = amount.length - 1; i >= 0; i--) if (amount[i] > 0L) return i;
        return -1;
    }

    /**
     * Returns -1 when every amount is zero.
     */
    private static int lowestNonZero(long[] amount) {
        for (int i = 0; i < amount.length; i++) if (amount[i] > 0L) return i;
        return -1;
    }
}
