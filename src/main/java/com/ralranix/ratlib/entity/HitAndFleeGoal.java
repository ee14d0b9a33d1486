/*
 * Drives a two-phase reaction to whoever last hurt the mob. The goal can start when the mob has a
 * living last attacker, and start captures that attacker. First comes a chase of up to 40 ticks
 * that ends in a strike once the mob is close enough. Then, after a hit or a timeout, up to 160
 * ticks of moving to random points away from it. Chase path recomputation is throttled by
 * CrowdPathing.recastInterval.
 */
package com.ralranix.ratlib.entity;

import com.ralranix.ratlib.entity.crowd.CrowdPathing;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Short attack burst against the last attacker, followed by fleeing away from it.
 */
public class HitAndFleeGoal extends Goal {
    private final PathfinderMob mob;
    /**
     * Captured once in start and kept even if the last attacker later changes; cleared in stop.
     */
    private LivingEntity attacker;
    private int attackTicks;
    private int fleeTicks;
    /**
     * Start sets this to 0, so the first tick's pre-decrement gives -1 and the chase path is
     * computed at once.
     */
    private int recast;
    /**
     * Set when the attack phase ends by hit or timeout; the attack branch is then skipped for the
     * rest of this run.
     */
    private boolean struck;

    public HitAndFleeGoal(PathfinderMob mob) {
        this.mob = mob;
        // Claims movement and look control so other goals needing those flags don't run alongside.
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity hurtBy = mob.m_21188_();
        return hurtBy != null && hurtBy.m_6084_();
    }

    @Override
    public boolean m_8045_() {
        // Continues only while canUse still holds and either phase timer is running.
        return m_8036_() && (attackTicks > 0 || fleeTicks > 0);
    }

    @Override
    public void m_8056_() {
        attacker = mob.m_21188_();
        attackTicks = 40;
        fleeTicks = 0;
        recast = 0;
        struck = false;
        mob.m_6710_(attacker);
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        attacker = null;
        attackTicks = 0;
        fleeTicks = 0;
        struck = false;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = attacker;
        // Returning early leaves both timers undecremented, so the goal then ends only when canUse
        // fails.
        if (target == null || !target.m_6084_()) return;
        if (!struck && attackTicks > 0) {
            attackTicks--;
            mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
            if (--recast <= 0) {
                recast = CrowdPathing.recastInterval(mob);
                mob.m_21573_().m_5624_(target, 1.25D);
            }
            // A hit and a timeout end the attack phase the same way: no attack ticks left, 160 flee
            // ticks and a cleared target.
            if (mob.m_20280_(target) <= 4.0D) {
                mob.m_7327_(target);
                attackTicks = 0;
                struck = true;
                fleeTicks = 160;
                mob.m_6710_(null);
            } else if (attackTicks <= 0) {
                struck = true;
                fleeTicks = 160;
                mob.m_6710_(null);
            }
            return;
        }
        if (fleeTicks > 0) {
            fleeTicks--;
            if (mob.m_21573_().m_26571_()) {
                // A null result gives no new flee path this tick; it is retried on later ticks
                // while fleeTicks remain.
                Vec3 away = DefaultRandomPos.m_148407_(mob, 16, 7, target.m_20182_());
                if (away != null) mob.m_21573_().m_26519_(away.f_82479_, away.f_82480_, away.f_82481_, 1.4D);
            }
        }
    }
}
