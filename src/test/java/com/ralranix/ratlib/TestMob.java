package com.ralranix.ratlib;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/** A plain mob for tests; server() makes a level. */
public class TestMob extends PathfinderMob {
    public TestMob(Level l) { super(new EntityType<>(MobCategory.CREATURE), l); }
    public static ServerLevel server() { return new ServerLevel(new ResourceLocation("overworld")); }
}
