/*
 * Keeps two cached, immutable item lists built by scanning the Forge item registry for ids whose
 * lowercased m_135815_() text contains "seed" or "sapling". rebuild fills both lists under the
 * class lock and publishes them through volatile fields. It runs on tag reload, from register, or
 * lazily from the accessors while both lists are still empty. randomSapling draws from the cached
 * sapling list, while containing does a fresh, uncached scan with a caller filter.
 */
package com.ralranix.ratlib.util;

import com.ralranix.ratlib.RatLib;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Centralized helper for discovering seed- and sapling-like items at runtime by their registry path.
 *
 * Rebuilds itself whenever Forge tags are (re)loaded. Vanilla seeds are always included; vanilla saplings are used
 * only when no sapling items are found in the registry.
 */
@Mod.EventBusSubscriber(modid = RatLib.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ItemPathIndex {
    /**
     * Volatile so readers without the lock see a list swapped in by rebuild; both fields stay
     * empty until the first rebuild.
     */
    private static volatile List<Item> seeds = List.of();
    private static volatile List<Item> saplings = List.of();

    private ItemPathIndex() {
    }

    /**
     * Builds the cache eagerly; the event bus is not used.
     */
    public static void register(IEventBus ignored) {
        rebuild();
    }

    @SubscribeEvent
    public static void onTagsUpdated(TagsUpdatedEvent event) {
        rebuild();
    }

    public static synchronized void rebuild() {
        // The LinkedHashSet puts the fixed entries first, drops duplicates and keeps registry
        // order for items added later.
        Set<Item> seedSet = new LinkedHashSet<>(vanillaSeeds());
        List<Item> saplingList = new ArrayList<>();

        for (Item item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id == null || item == Items.f_41852_) {
                continue;
            }
            String path = id.m_135815_().toLowerCase(Locale.ROOT);
            // This check runs before the "minecraft" and spawn_egg skips, so matching ids with
            // m_135827_() equal to "minecraft" still count as saplings.
            if (path.contains("sapling")) {
                saplingList.add(item);
            }
            if ("minecraft".equals(id.m_135827_())) {
                continue;
            }
            if (path.contains("spawn_egg")) {
                continue;
            }
            // For example, a path "oak_seed_sapling" only ever lands in saplings, while
            // "melon_seeds" under another m_135827_() value joins seeds.
            if (path.contains("seed") && !path.contains("sapling")) {
                seedSet.add(item);
            }
        }

        seeds = List.copyOf(seedSet);
        if (saplingList.isEmpty()) {
            saplingList.addAll(vanillaSaplings());
        }
        saplings = List.copyOf(saplingList);
    }

    public static List<Item> seeds() {
        ensure();
        return seeds;
    }

    public static List<Item> saplings() {
        ensure();
        return saplings;
    }

    public static ItemStack randomSapling(int count) {
        List<Item> list = saplings();
        // The list is never empty here, because rebuild falls back to the eight fixed saplings. A
        // count of 0 or below still yields a stack of 1.
        Item item = list.get(ThreadLocalRandom.current().nextInt(list.size()));
        return new ItemStack(item, Math.max(1, count));
    }

    /**
     * Unlike rebuild, this skips no m_135827_() value or spawn eggs. It lowercases the needle once
     * and passes the full id to include only after the text matches.
     */
    public static List<Item> containing(String needle, Predicate<ResourceLocation> include) {
        String key = needle.toLowerCase(Locale.ROOT);
        List<Item> result = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            if (id == null || item == Items.f_41852_) {
                continue;
            }
            if (id.m_135815_().toLowerCase(Locale.ROOT).contains(key) && include.test(id)) {
                result.add(item);
            }
        }
        return result;
    }

    private static void ensure() {
        // After any rebuild, seeds holds at least the seven fixed items, so this triggers only
        // before the first build.
        if (seeds.isEmpty() && saplings.isEmpty()) {
            rebuild();
        }
    }

    private static List<Item> vanillaSeeds() {
        List<Item> list = new ArrayList<>();
        list.add(Items.f_42404_);
        list.add(Items.f_42733_);
        list.add(Items.f_42578_);
        list.add(Items.f_42577_);
        list.add(Items.f_271133_);
        list.add(Items.f_276594_);
        list.add(Items.f_42533_);
        return list;
    }

    private static List<Item> vanillaSaplings() {
        return List.of(
            Items.f_42799_,
            Items.f_42801_,
            Items.f_42800_,
            Items.f_41826_,
            Items.f_41827_,
            Items.f_41828_,
            Items.f_271375_,
            Items.f_220175_
        );
    }
}
