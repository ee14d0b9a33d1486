/*
 * Uses a TraderMob subclass T to check spawn finalisation, trading and interaction results. The
 * afterFinalizeSpawn hook records the group data it receives and whether, at that moment,
 * m_146764_ is 0, m_21532_ holds and m_21519_ is 0 for every equipment slot. Two Forge bus
 * listeners are registered once for the whole class. The first answers with T.answer and the
 * second answers PASS afterwards, so interaction tests show which result survives.
 */
package com.ralranix.ratlib.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;
import com.ralranix.ratlib.TestMob;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.*;

/** A calling mod's TraderMob. */
class TraderMobTest {
    static final ServerLevel L = TestMob.server();

    static class T extends TraderMob {
        InteractionResult answer;
        SpawnGroupData hooked;
        boolean ready;
        T() { super(new EntityType<>(MobCategory.CREATURE), L); }

        @Override
        protected void afterFinalizeSpawn(ServerLevelAccessor w, DifficultyInstance d, MobSpawnType r, SpawnGroupData g) {
            hooked = g;
            // The test calls m_146762_(5) before m_6518_, so ready is only true if m_146764_
            // already reads 0 when this hook runs.
            ready = m_146764_() == 0 && m_21532_();
            for (EquipmentSlot s : EquipmentSlot.values()) ready &= m_21519_(s) == 0;
        }

        /**
         * Exposes the inherited f_21363_ so the test can compare it with -m_8100_() after a trade.
         */
        int ambient() { return f_21363_; }
    }

    @BeforeAll
    static void load() {
        TestHost.load();
        // Only T traders get an answer; other traders reaching the bus are left alone by this
        // listener.
        MinecraftForge.EVENT_BUS.addListener(TraderMobInteractEvent.class, e -> {
            if (e.getTrader() instanceof T t) e.setInteractionResult(t.answer);
        });
        // A later listener answering PASS must not undo a taker's result: a taken event is cancelled.
        MinecraftForge.EVENT_BUS.addListener(TraderMobInteractEvent.class, e -> e.setInteractionResult(InteractionResult.PASS));
    }

    @Test
    void spawnsTradesAndStays() {
        T t = new T();
        t.m_146762_(5);
        SpawnGroupData g = new SpawnGroupData() {};
        assertSame(g, t.m_6518_(L, new DifficultyInstance(), MobSpawnType.NATURAL, g, null));
        assertSame(g, t.hooked);
        assertTrue(t.ready);
        t.m_6996_(new MerchantOffer(ItemStack.f_41583_, ItemStack.f_41583_, 1, 0, 0));
        // After one offer is used, f_21363_ equals the negative of m_8100_(), and exactly one
        // sound, f_11871_, has been played.
        assertEquals(-t.m_8100_(), t.ambient());
        assertEquals(List.of(SoundEvents.f_11871_), t.playedSounds);
        assertNull(t.m_142606_(L, new T()));
        assertFalse(t.m_6785_(1000));
    }

    @Test
    void listenerResultWinsUnlessPass() {
        T t = new T();
        // For every InteractionResult, including PASS, m_6071_ returns exactly what the first
        // listener set, even though the PASS listener runs after it.
        for (InteractionResult a : InteractionResult.values()) {
            t.answer = a;
            assertEquals(a, t.m_6071_(new Player(L), InteractionHand.MAIN_HAND));
        }
    }
}
