/*
 * Builds one mob's settings section into a fresh spec and loads it from a file written beforehand.
 * It registers the section with MobConfigs and links it to an entity type with the same id. It
 * then checks the lookups, the enabled switch, the drop multiplier and the dimension and biome
 * bans as each setting changes.
 */
package com.ralranix.ratlib.config;

import static com.ralranix.ratlib.config.MobConfigs.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** One mob's settings section, the MobConfigs lookups and bans. */
class MobConfigsTest {
    @Test
    void settingsLoadLookUpAndBan() throws Exception {
        TestHost.load();
        var b = new ForgeConfigSpec.Builder();
        var id = new ResourceLocation("ratlib_test", "cfg");
        var s = new MobSettingsSpec(b, new MobDefaults(id, "cfg", 30, 4, 0.3, 20, 1, 3));
        // Written before registerConfig so that loading reads health = 50.0 under the cfg section
        // instead of the default.
        Files.writeString(SolConfigPaths.resolve("mob.toml"), "[cfg]\nhealth = 50.0\n");
        ModLoadingContext.get().registerConfig(null, b.build(), "mob.toml");
        assertEquals(50, s.health.get());
        // Lookups by type work only after the section is registered and a type exists under the
        // same id.
        register(s);
        var t = ForgeRegistries.ENTITY_TYPES.register(id, new EntityType<>(MobCategory.MONSTER));
        assertTrue(hasAny() && all().contains(s) && get(t) == s && isEnabled(t));
        s.enabled.set(false);
        assertFalse(isEnabled(t));
        s.dropChanceMultiplier.set(2.5);
        assertEquals(2.5F, dropMultiplier(new Entity(t, null)));
        var lv = new Level(false, new ResourceLocation("the_nether"));
        var p = new BlockPos(0, 64, 0);
        assertFalse(isDimensionBanned(t, lv) || isBiomeBanned(t, lv, p));
        // Matching ignores case: "Minecraft:The_Nether" bans the level whose id is the_nether.
        s.dimensionBlacklist.set(List.of("Minecraft:The_Nether"));
        assertTrue(isDimensionBanned(t, lv));
        // A whitelist that omits the biome at p bans it; adding "MINECRAFT:PLAINS" lifts the ban,
        // so the level reports plains there.
        s.biomeWhitelist.set(List.of("minecraft:desert"));
        assertTrue(isBiomeBanned(t, lv, p));
        s.biomeWhitelist.set(List.of("minecraft:desert", "MINECRAFT:PLAINS"));
        assertFalse(isBiomeBanned(t, lv, p));
        s.biomeBlacklist.set(List.of("minecraft:plains"));
        // The blacklist bans plains even though the whitelist still lists it.
        assertTrue(isBiomeBanned(t, lv, p));
    }
}
