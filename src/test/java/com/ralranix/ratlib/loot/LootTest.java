/*
 * Decodes the ratlib:drop_rate loot condition and the ratlib:add_item global loot modifier from
 * JSON the way the game reads them. Both are then tested against loot contexts whose
 * LootContextParams.f_81455_ entry is a mob registered as ratlib_test:loot_mob. The condition
 * follows that mob's dropChanceMultiplier from MobConfigs: it passes at 1.0, fails at 0.0 and
 * passes about a quarter of the time at 0.25. A context with no parameters passes. The modifier
 * appends one stack of the named item and count only when its conditions pass, and the count
 * defaults to 1.
 */
package com.ralranix.ratlib.loot;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.ralranix.ratlib.TestHost;
import com.ralranix.ratlib.config.MobConfigs;
import com.ralranix.ratlib.config.MobDefaults;
import com.ralranix.ratlib.config.MobSettingsSpec;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.Deserializers;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/** The drop-rate condition and the add-item modifier, decoded from JSON as the game reads them. */
class LootTest {
    static final ResourceLocation ID = new ResourceLocation("ratlib_test", "loot_mob");
    /**
     * TYPE is registered under ID, the same id SETTINGS is built with in its MobDefaults.
     */
    static final EntityType<Mob> TYPE = ForgeRegistries.ENTITY_TYPES.register(ID, new EntityType<>(MobCategory.MONSTER));
    static final MobSettingsSpec SETTINGS = new MobSettingsSpec(new ForgeConfigSpec.Builder(), new MobDefaults(ID, "loot_mob", 20, 2, 0.3, 10, 1, 2));

    static class Mob extends PathfinderMob {
        Mob() { super(TYPE, new ServerLevel(new ResourceLocation("overworld"))); }
    }

    /**
     * SETTINGS is one shared spec, so setting the multiplier here also changes what contexts built
     * earlier in the same test see. The random source is seeded with 1, which keeps the draws
     * repeatable.
     */
    private static LootContext context(double multiplier) {
        MobConfigs.register(SETTINGS);
        SETTINGS.dropChanceMultiplier.set(multiplier);
        return new LootContext(Map.of(LootContextParams.f_81455_, new Mob()), RandomSource.m_216335_(1));
    }

    @Test
    void dropRateConditionDecodesAndPassesByTheMultiplier() {
        TestHost.load();
        LootItemCondition condition = Deserializers.CONDITIONS.fromJson("{\"condition\":\"ratlib:drop_rate\"}", LootItemCondition.class);
        assertSame(ConfigDropChanceCondition.INSTANCE, condition);
        assertTrue(condition.test(context(1.0)));
        assertFalse(condition.test(context(0.0)));
        LootContext quarter = context(0.25);
        int passed = 0;
        // 400 draws at 0.25 expect about 100 passes, and the window of 60 to 140 leaves room for
        // random spread.
        for (int i = 0; i < 400; i++) passed += condition.test(quarter) ? 1 : 0;
        assertTrue(passed > 60 && passed < 140, "passed " + passed);
        // A context with no parameters at all still passes the condition.
        assertTrue(condition.test(new LootContext(Map.of(), RandomSource.m_216335_(1))));
    }

    @Test
    void addItemModifierDecodesAndAddsWhenConditionsPass() {
        TestHost.load();
        IGlobalLootModifier modifier = IGlobalLootModifier.DIRECT_CODEC.parse(JsonParser.parseString(
                "{\"type\":\"ratlib:add_item\",\"conditions\":[{\"condition\":\"ratlib:drop_rate\"}],\"item\":\"minecraft:emerald\",\"count\":3}"));
        assertInstanceOf(AddItemLootModifier.class, modifier);
        assertSame(AddItemLootModifier.CODEC.get(), modifier.codec());
        // Multiplier 1.0 lets the drop_rate condition pass, so exactly one stack of 3 f_42616_ is
        // appended to the empty list.
        ObjectArrayList<ItemStack> loot = modifier.apply(new ObjectArrayList<>(), context(1.0));
        assertEquals(1, loot.size());
        assertEquals(3, loot.get(0).m_41613_());
        assertTrue(loot.get(0).m_150930_(Items.f_42616_));
        // Multiplier 0.0 makes the condition fail, so nothing is added.
        assertTrue(modifier.apply(new ObjectArrayList<>(), context(0.0)).isEmpty());
        // With no count given, one item is added, and an empty conditions list adds it even at
        // multiplier 0.0.
        IGlobalLootModifier single = IGlobalLootModifier.DIRECT_CODEC.parse(JsonParser.parseString(
                "{\"type\":\"ratlib:add_item\",\"conditions\":[],\"item\":\"minecraft:emerald\"}"));
        assertEquals(1, single.apply(new ObjectArrayList<>(), context(0.0)).get(0).m_41613_());
    }
}
