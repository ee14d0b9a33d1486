package com.ralranix.ratlib.mixin;

import com.ralranix.ratlib.recipe.RecipePreference;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Optional;
import java.util.SortedSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Biases Polymorph's choice among matching recipes toward recipes registered
 * as preferred in {@link RecipePreference}.
 * <p>
 * This is a pure bias, not an override: only pairs already in the matching
 * set are considered. If no pair is preferred, or there are no preferences at
 * all, the original first pair is returned unchanged.
 * <p>
 * Polymorph's types are reached by name through reflection, so this mixin
 * compiles and loads without Polymorph; if the lookup fails the pair is
 * simply skipped.
 */
@Pseudo
@Mixin(targets = "com.illusivesoulworks.polymorph.common.capability.AbstractRecipeData", remap = false)
public class PolymorphRecipeDataMixin {

	/**
	 * This is cached after the first successful lookup. It stays null while lookups fail, so each
	 * call retries.
	 */
	private static Method ratlib$getResourceLocation;

	/**
	 * require = 0 lets loading continue when the target call isn't found, leaving Polymorph's own
	 * choice in place.
	 */
	@Redirect(
			method = "getRecipe",
			at = @At(value = "INVOKE", target = "Ljava/util/SortedSet;first()Ljava/lang/Object;"),
			require = 0,
			remap = false
	)
	private Object ratlib$preferRegisteredRecipe(SortedSet<Object> pairs, RecipeType<?> recipeType, Container container, Level level, List<?> availableRecipes) {
		Object first = pairs.first();

		// Skip the scan when nothing is preferred or there is no level to resolve ids against.
		if (!RecipePreference.hasAny() || level == null) {
			return first;
		}

		// Pairs are checked in the set's sort order, so the earliest preferred pair wins when
		// several are preferred.
		for (Object pair : pairs) {
			ResourceLocation recipeId = ratlib$idOf(pair);

			if (recipeId == null) {
				continue;
			}

			// Ids the level's recipe manager doesn't know are skipped.
			Optional<? extends Recipe<?>> recipe = level.m_7465_().m_44043_(recipeId);

			if (recipe.isPresent() && RecipePreference.isPreferred(recipe.get())) {
				return pair;
			}
		}

		return first;
	}

	private static ResourceLocation ratlib$idOf(Object pair) {
		try {
			if (ratlib$getResourceLocation == null) {
				Class<?> irecipePair = Class.forName("com.illusivesoulworks.polymorph.api.common.base.IRecipePair");
				ratlib$getResourceLocation = irecipePair.getMethod("getResourceLocation");
			}

			return (ResourceLocation) ratlib$getResourceLocation.invoke(pair);
		} catch (ReflectiveOperationException | ClassCastException e) {
			return null;
		}
	}
}
