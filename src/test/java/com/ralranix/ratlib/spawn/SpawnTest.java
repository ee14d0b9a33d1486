/*
 * Registers a fresh test mob with its own MobSettingsSpec in each test. It then posts Forge spawn
 * events or calls the spawn helpers to check how the config, a SpawnPolicy and placed structures
 * decide spawning. PotentialSpawns entries take their weight and group size from the config and
 * are filtered by biome lists. PositionCheck and FinalizeSpawn are denied or cancelled through the
 * enabled flag or the policy, and configured attributes are applied on finalize and on joining a
 * server level. StructureRooftop and VillageNearby are checked against structures placed into the
 * level, and the policy is cleared after each test so it does not carry over.
 */
package com.ralranix.ratlib.spawn;

import static com.ralranix.ratlib.spawn.ConfiguredAttributes.*;
import static com.ralranix.ratlib.spawn.StructureRooftop.*;
import static com.ralranix.ratlib.spawn.VillageNearby.*;
import static net.minecraft.world.entity.MobSpawnType.*;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static net.minecraftforge.eventbus.api.Event.Result.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import com.ralranix.ratlib.config.*;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent.*;
import net.minecraftforge.event.level.LevelEvent.PotentialSpawns;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

/** Spawn rules on the Forge bus, configured attributes, rooftops, villages. */
class SpawnTest {
    static final BlockPos P = new BlockPos(0, 16, 0);
    static final BoundingBox BOX = new BoundingBox(0, 0, 0, 15, 20, 15);
    /**
     * ALL switches every policy hook on: groups forced to one, positions denied and finalizes
     * cancelled.
     */
    static final SpawnPolicy ALL = new SpawnPolicy() {
        public boolean forceSoloGroup(ResourceLocation id) { return true; }
        public boolean extraDenyPosition(Mob m, PositionCheck e) { return true; }
        public boolean extraCancelFinalize(FinalizeSpawn e) { return true; }
    };
    final ServerLevel lv = new ServerLevel(new ResourceLocation("overworld"));
    final RandomSource r = RandomSource.m_216335_(1);
    MobSettingsSpec s;

    class M extends PathfinderMob {
        M(EntityType<M> t) { super(t, lv); }
    }

    /**
     * Each call registers a new config and entity type under ratlib_test:n and replaces s, so
     * later settings in a test apply to the most recent mob. The defaults show up in the tests as
     * max health 30, f_22281_ 4, f_22279_ 0.3, weight 20 and groups of 1 to 3, overriding the
     * type's own 2 and 0.2.
     */
    EntityType<M> mob(String n) {
        TestHost.load();
        var b = new ForgeConfigSpec.Builder();
        var id = new ResourceLocation("ratlib_test", n);
        s = new MobSettingsSpec(b, new MobDefaults(id, n, 30, 4, 0.3, 20, 1, 3));
        b.build();
        MobConfigs.register(s);
        EntityType<M> t = ForgeRegistries.ENTITY_TYPES.register(id, new EntityType<>(MobCategory.MONSTER));
        new EntityAttributeCreationEvent().put(t, AttributeSupplier.m_22244_()
                .m_22268_(Attributes.f_22281_, 2).m_22268_(Attributes.f_22279_, 0.2).m_22265_());
        return t;
    }

    /**
     * Posts PotentialSpawns holding only d and reports the surviving entry for t as "weight
     * min-max", or "none" if there is no such entry.
     */
    String spawns(EntityType<?> t, SpawnerData d) {
        var e = new PotentialSpawns(lv, MobCategory.MONSTER, P, List.of(d));
        EVENT_BUS.post(e);
        return e.getSpawnerDataList().stream().filter(x -> x.f_48404_ == t)
                .map(x -> x.m_142631_().m_146281_() + " " + x.f_48405_ + "-" + x.f_48406_).findAny().orElse("none");
    }

    Object check(Mob m) {
        var e = new PositionCheck(m, lv, NATURAL);
        EVENT_BUS.post(e);
        return e.getResult();
    }

    void place(String id, int x, int z) {
        var st = lv.m_9598_().m_175515_(Registries.f_256944_).register(new ResourceLocation("ratlib_test", id), new Structure());
        lv.addStructureStart(new StructureStart(st, new ChunkPos(x, z), BOX));
    }

    @AfterEach
    void reset() { SpawnConfigEvents.setPolicy(null); }

    @Test
    void potentialSpawnsFollowConfig() {
        var t = mob("spawn_a");
        var d = new SpawnerData(t, 10, 1, 3);
        s.spawnWeight.set(40);
        assertEquals("20 1-3", spawns(t, d));
        s.maxGroup.set(2);
        s.minGroup.set(5);
        // A minimum of 5 above a maximum of 2 comes back as the range 2-5.
        assertEquals("20 2-5", spawns(t, d));
        SpawnConfigEvents.setPolicy(ALL);
        // The policy's solo group turns 2-5 into 1-1 and leaves the weight unchanged.
        assertEquals("20 1-1", spawns(t, d));
        s.biomeBlacklist.set(List.of("minecraft:plains"));
        // Blacklisting minecraft:plains removes the entry at P. Whitelisting plains for spawn_w
        // yields an entry for it, with weight 1 even though its weight is set to 0, while a
        // desert-only whitelist yields none.
        assertEquals("none", spawns(t, d));
        var w = mob("spawn_w");
        s.biomeWhitelist.set(List.of("minecraft:plains"));
        s.spawnWeight.set(0);
        assertEquals("1 1-3", spawns(w, d));
        s.biomeWhitelist.set(List.of("minecraft:desert"));
        assertEquals("none", spawns(w, d));
    }

    @Test
    void positionCheckDenies() {
        var m = new M(mob("spawn_p"));
        // DEFAULT means no rule objected. A disabled mob is denied, and so is any mob once the
        // policy's extraDenyPosition returns true.
        assertEquals(DEFAULT, check(m));
        s.enabled.set(false);
        assertEquals(DENY, check(m));
        s.enabled.set(true);
        SpawnConfigEvents.setPolicy(ALL);
        assertEquals(DENY, check(m));
    }

    @Test
    void finalizeAndJoinApplyAttributes() {
        var m = new M(mob("spawn_f"));
        SpawnConfigEvents.setPolicy(ALL);
        var f = new FinalizeSpawn(m, lv, NATURAL);
        EVENT_BUS.post(f);
        // The policy cancels the NATURAL finalize, yet m_21233_ already reads the configured 30. A
        // SPAWN_EGG finalize is not cancelled.
        assertTrue(f.isSpawnCancelled());
        assertEquals(30, m.m_21233_());
        f = new FinalizeSpawn(m, lv, SPAWN_EGG);
        EVENT_BUS.post(f);
        assertFalse(f.isSpawnCancelled());
        s.health.set(40.0);
        // Joining a client Level keeps 30, and only joining the server level applies the new 40.
        new Level(true, new ResourceLocation("overworld")).m_7967_(m);
        assertEquals(30, m.m_21233_());
        lv.m_7967_(m);
        assertEquals(40, m.m_21233_());
    }

    @Test
    void applyKeepsHealthRatio() {
        var m = new M(mob("attr_a"));
        // Current health 10 becomes 15 as maximum health becomes 30, so the health fraction of one
        // half is carried over.
        m.m_21153_(10);
        apply(m);
        assertEquals(List.of(30F, 15F, 4.0, 0.3), List.of(m.m_21233_(), m.m_21223_(),
                m.m_21051_(Attributes.f_22281_).m_22135_(), m.m_21051_(Attributes.f_22279_).m_22135_()));
    }

    @Test
    void forcedSpawnsSkipGates() {
        var m = new M(mob("attr_n"));
        s.enabled.set(false);
        // With the mob disabled, only NATURAL is refused and every other spawn type is allowed.
        for (var st : MobSpawnType.values()) {
            assertEquals(st != NATURAL, allowNatural(m, st, lv, P, r));
        }
        s.enabled.set(true);
        s.dimensionBlacklist.set(List.of("minecraft:overworld"));
        assertFalse(allowNatural(m, NATURAL, lv, P, r));
    }

    @Test
    void rooftopRejectsWithConfiguredChance() {
        var b = new ForgeConfigSpec.Builder();
        var c = b.defineInRange("r", 1.0, 0.0, 1.0);
        b.build();
        // The chance is read through c::get on each call, so c.set(0.25) takes effect without
        // registering it again.
        MobConfigs.setRooftopRejectChance(c::get);
        // Nothing is rejected before a structure exists, even at chance 1.0. Once the box spanning
        // y 0 to 20 is placed, y 15 is still not rejected, while P at y 16 is later rejected at
        // the configured rate.
        assertFalse(shouldReject(lv, P, r));
        place("tower", 0, 0);
        assertFalse(shouldReject(lv, new BlockPos(0, 15, 0), r));
        c.set(0.25);
        int n = 0;
        for (int i = 0; i < 1000; i++) n += shouldReject(lv, P, r) ? 1 : 0;
        // At 0.25, about 250 rejections out of 1000 are expected, within 40 either way.
        assertEquals(250, n, 40);
    }

    @Test
    void villageWithinTwoChunks() {
        var t = new EntityType<Mob>(MobCategory.CREATURE);
        place("tower", 0, 0);
        // A tower alone does not allow a NATURAL spawn, while SPAWN_EGG passes without any
        // structure check.
        assertFalse(checkVillageSpawn(t, lv, NATURAL, P, r));
        assertTrue(checkVillageSpawn(t, lv, SPAWN_EGG, P, r));
        place("big_village", 3, 0);
        // A village at chunk (3, 0) is too far from P in chunk (0, 0), while one at chunk (-2, 2)
        // lies within two chunks and allows the spawn.
        assertFalse(nearVillageStructure(lv, P));
        place("small_village", -2, 2);
        assertTrue(checkVillageSpawn(t, lv, NATURAL, P, r));
    }
}
