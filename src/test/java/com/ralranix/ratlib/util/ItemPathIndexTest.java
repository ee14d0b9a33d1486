/*
 * Registers items under chosen registry paths and checks that ItemPathIndex only picks them up
 * after a TagsUpdatedEvent is posted. The seed list starts with seven fixed vanilla items in a set
 * order, followed by others found by path. rice_seeds qualifies, but seed_spawn_egg,
 * seedling_sapling and minecraft:grass_seeds do not. saplings, containing with a namespace filter
 * and randomSapling all read the same rebuilt index.
 */
package com.ralranix.ratlib.util;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TagsUpdatedEvent;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** Seeds and saplings found by registry path, rebuilt when tags reload. */
class ItemPathIndexTest {
    private static Item item(String namespace, String path) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation(namespace, path), new Item(64));
    }

    @Test
    void indexFindsModdedSeedsAndSaplingsAfterTagsReload() {
        TestHost.load();
        Item rice = item("pathtest", "rice_seeds");
        Item egg = item("pathtest", "seed_spawn_egg");
        Item both = item("pathtest", "seedling_sapling");
        Item vanillaLike = item("minecraft", "grass_seeds");
        // Until the tags-updated event is posted the index has not been rebuilt, so rice_seeds is
        // still missing.
        assertFalse(ItemPathIndex.seeds().contains(rice));
        MinecraftForge.EVENT_BUS.post(new TagsUpdatedEvent());
        List<Item> seeds = ItemPathIndex.seeds();
        assertEquals(List.of(Items.f_42404_, Items.f_42733_, Items.f_42578_, Items.f_42577_, Items.f_271133_, Items.f_276594_, Items.f_42533_), seeds.subList(0, 7));
        assertTrue(seeds.contains(rice));
        assertFalse(seeds.contains(egg) || seeds.contains(both) || seeds.contains(vanillaLike));
        assertTrue(ItemPathIndex.saplings().containsAll(List.of(both, Items.f_42799_)));
        // The upper-case query still finds the lower-case path seedling_sapling, and the namespace
        // filter leaves it as the only match.
        assertEquals(List.of(both), ItemPathIndex.containing("SAPLING", id -> id.m_135827_().equals("pathtest")));
        // randomSapling(0) must give a single item of a sapling that is in the index.
        ItemStack sapling = ItemPathIndex.randomSapling(0);
        assertEquals(1, sapling.m_41613_());
        assertTrue(ItemPathIndex.saplings().contains(sapling.m_41720_()));
    }
}
