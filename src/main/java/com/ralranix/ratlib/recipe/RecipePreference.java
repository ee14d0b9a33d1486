/*
 * Holds a global list of recipe predicates: callers register predicates, and a recipe counts as
 * preferred when any one of them accepts it. The list is copy-on-write, so registration can happen
 * while another thread iterates it.
 */
package com.ralranix.ratlib.recipe;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import net.minecraft.world.item.crafting.Recipe;

public final class RecipePreference {
    private static final List<Predicate<Recipe<?>>> PREFERRED = new CopyOnWriteArrayList<>();

    private RecipePreference() {}

    public static void register(Predicate<Recipe<?>> preferred) {
        PREFERRED.add(preferred);
    }

    /**
     * Returns false when nothing is registered; hasAny lets callers skip the loop entirely.
     */
    public static boolean isPreferred(Recipe<?> recipe) {
        for (Predicate<Recipe<?>> predicate : PREFERRED) {
            if (predicate.test(recipe)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasAny() {
        return !PREFERRED.isEmpty();
    }
}
