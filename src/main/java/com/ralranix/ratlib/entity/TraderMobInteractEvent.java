/*
 * Carries one trader interaction through the Forge event bus. TraderMob.m_6071_ builds and posts
 * it, then reads getInteractionResult to choose between that result and the inherited handling. A
 * listener claims the interaction by setting a result other than PASS, which also cancels the
 * event.
 */
package com.ralranix.ratlib.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

/**
 * A trader opportunity to take the raw interaction before vanilla merchant code turns it into trades.
 */
@Cancelable
public class TraderMobInteractEvent extends Event {
    private final TraderMob trader;
    private final Player player;
    private final InteractionHand hand;
    /**
     * PASS means no listener claimed the interaction.
     */
    private InteractionResult interactionResult = InteractionResult.PASS;

    public TraderMobInteractEvent(TraderMob trader, Player player, InteractionHand hand) {
        this.trader = trader;
        this.player = player;
        this.hand = hand;
    }

    public TraderMob getTrader() {
        return trader;
    }

    public Player getPlayer() {
        return player;
    }

    public InteractionHand getHand() {
        return hand;
    }

    public InteractionResult getInteractionResult() {
        return interactionResult;
    }

    public void setInteractionResult(InteractionResult result) {
        // A null result is stored as PASS, so TraderMob's comparison never sees null.
        this.interactionResult = result == null ? InteractionResult.PASS : result;
        if (this.interactionResult != InteractionResult.PASS) setCanceled(true);
    }
}
