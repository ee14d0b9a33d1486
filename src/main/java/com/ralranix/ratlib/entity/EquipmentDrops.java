package com.ralranix.ratlib.entity;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;

/** Equipment drop helpers for mobs. */
public final class EquipmentDrops {
    private EquipmentDrops() {}

    /** Sets the drop chance of every equipment slot, hands and armor, to 0. */
    public static void disableAll(Mob mob) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            mob.m_21409_(slot, 0.0F);
        }
    }
}
