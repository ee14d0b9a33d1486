/*
 * Invokes private mixin handler methods by reflection on plain instances, and checks
 * ratlib.mixins.json against the compiled classes. The Polymorph handler takes a sorted set of
 * recipe pairs. It returns the first pair whose id resolves, in the level's m_7465_ recipe map, to
 * a recipe that RecipePreference accepts, and otherwise returns the set's first pair. The
 * creative-slot handler returns the larger of the constant and the size the test Item was built
 * with. The config must list exactly the top-level classes in this package, and its refmap must
 * map the creative-slot handler's target method.
 */
package com.ralranix.ratlib.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.illusivesoulworks.polymorph.api.common.base.IRecipePair;
import com.ralranix.ratlib.recipe.RecipePreference;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

/** The mixin handlers, and the mixin config listing every mixin class. */
class MixinHandlersTest {
    /**
     * As a record, two Pairs with equal ids are equal, which the remove calls and assertEquals
     * rely on. Ordering the TreeSet by toString puts ids a, b, c and d in that order.
     */
    record Pair(ResourceLocation getResourceLocation) implements IRecipePair {}

    @Test
    void polymorphPicksTheFirstPreferredMatchingPairElseTheFirst() throws Exception {
        Level level = new Level(false, new ResourceLocation("overworld"));
        Recipe<?> plain = new Recipe<>() {}, preferred = new Recipe<>() {}, alsoPreferred = new Recipe<>() {};
        // Id a has no recipe, so the first pair never resolves. b resolves to plain, which is
        // never preferred.
        level.m_7465_().recipes.put(new ResourceLocation("b"), plain);
        level.m_7465_().recipes.put(new ResourceLocation("c"), preferred);
        level.m_7465_().recipes.put(new ResourceLocation("d"), alsoPreferred);
        SortedSet<Object> pairs = new TreeSet<>(Comparator.comparing(Object::toString));
        for (String id : List.of("a", "b", "c", "d")) pairs.add(new Pair(new ResourceLocation(id)));
        Method choose = PolymorphRecipeDataMixin.class.getDeclaredMethod("ratlib$preferRegisteredRecipe",
                SortedSet.class, net.minecraft.world.item.crafting.RecipeType.class, net.minecraft.world.Container.class, Level.class, List.class);
        choose.setAccessible(true);
        PolymorphRecipeDataMixin mixin = new PolymorphRecipeDataMixin();
        // With no preference registered yet, the handler falls back to the first pair, a.
        assertSame(pairs.first(), choose.invoke(mixin, pairs, null, null, level, List.of()));
        RecipePreference.register(r -> r == preferred || r == alsoPreferred);
        // c and d are both preferred, and c wins because it comes first in set order.
        assertEquals(new Pair(new ResourceLocation("c")), choose.invoke(mixin, pairs, null, null, level, List.of()));
        // A null level also falls back to the first pair.
        assertSame(pairs.first(), choose.invoke(mixin, pairs, null, null, null, List.of()));
        pairs.remove(new Pair(new ResourceLocation("c")));
        pairs.remove(new Pair(new ResourceLocation("d")));
        // With c and d removed, no remaining pair resolves to a preferred recipe, so a is returned
        // again.
        assertSame(pairs.first(), choose.invoke(mixin, pairs, null, null, level, List.of()));
    }

    @Test
    void inventoryHoldsHundredAndCreativeSlotsAllowTheItemsMaxStack() throws Exception {
        // The anonymous subclass fills in m_8020_ and m_6836_ with trivial bodies so an instance
        // exists; m_6893_ must report 100.
        InventoryMixin inventory = new InventoryMixin() {
            public ItemStack m_8020_(int slot) { return ItemStack.f_41583_; }
            public void m_6836_(int slot, ItemStack stack) { }
        };
        assertEquals(100, inventory.m_6893_());
        Method limit = ServerGamePacketListenerImplMixin.class.getDeclaredMethod("ratlib$allowLargeCreativeStacks", int.class, ServerboundSetCreativeModeSlotPacket.class);
        limit.setAccessible(true);
        ServerGamePacketListenerImplMixin mixin = new ServerGamePacketListenerImplMixin();
        // The constant is 64, so Item(100) raises the result to 100 while Item(16) keeps 64.
        assertEquals(100, limit.invoke(mixin, 64, new ServerboundSetCreativeModeSlotPacket(0, new ItemStack(new Item(100)))));
        assertEquals(64, limit.invoke(mixin, 64, new ServerboundSetCreativeModeSlotPacket(0, new ItemStack(new Item(16)))));
    }

    @Test
    void mixinConfigListsEveryMixinClass() throws Exception {
        JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/ratlib.mixins.json"))).getAsJsonObject();
        String pkg = config.get("package").getAsString();
        List<String> listed = config.getAsJsonArray("mixins").asList().stream().map(e -> e.getAsString()).sorted().toList();
        // Lists the .class files beside InventoryMixin and drops names containing $, which are
        // nested and anonymous classes. The remaining sorted names must equal the sorted mixins
        // array exactly.
        try (var files = Files.list(Path.of(InventoryMixin.class.getResource("InventoryMixin.class").toURI()).getParent())) {
            assertEquals(files.map(f -> f.getFileName().toString()).filter(f -> !f.contains("$"))
                    .map(f -> f.replace(".class", "")).sorted().toList(), listed);
        }
        assertEquals(getClass().getPackageName(), pkg);
        // The game runs under SRG names: the refmap the config names maps the Mojang-named target.
        JsonObject refmap = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/" + config.get("refmap").getAsString()))).getAsJsonObject();
        // Takes the first method named in the handler's ModifyConstant annotation and looks it up
        // under the mixin class's slash-separated name in the refmap's mappings.
        String target = ServerGamePacketListenerImplMixin.class.getDeclaredMethod("ratlib$allowLargeCreativeStacks", int.class, ServerboundSetCreativeModeSlotPacket.class)
                .getAnnotation(org.spongepowered.asm.mixin.injection.ModifyConstant.class).method()[0];
        assertEquals("m_5964_(Lnet/minecraft/network/protocol/game/ServerboundSetCreativeModeSlotPacket;)V",
                refmap.getAsJsonObject("mappings").getAsJsonObject(ServerGamePacketListenerImplMixin.class.getName().replace('.', '/')).get(target).getAsString());
    }
}
