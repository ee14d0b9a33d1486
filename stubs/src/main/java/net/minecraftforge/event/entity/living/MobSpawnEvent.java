// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final Mob mob;
    private final ServerLevelAccessor level;
    private final MobSpawnType spawnType;

    protected MobSpawnEvent(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
        this.mob = mob;
        this.level = level;
        this.spawnType = spawnType;
    }

    public Mob getEntity() { return mob; }
    public ServerLevelAccessor getLevel() { return level; }
    public MobSpawnType getSpawnType() { return spawnType; }
    /**
     * Reads the mob's current position on each call, while Forge's event keeps the x, y and z it
     * was built with.
     */
    public double getX() { return mob.m_20182_().f_82479_; }
    public double getY() { return mob.m_20182_().f_82480_; }
    public double getZ() { return mob.m_20182_().f_82481_; }

    /** Asked before a mob spawns at its position; DENY stops it. */
    public static class PositionCheck extends MobSpawnEvent {
        public PositionCheck(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
            super(mob, level, spawnType);
        }
    }

    /** Posted before the mob's own finalize spawn; a cancelled spawn is dropped. */
    public static class FinalizeSpawn extends MobSpawnEvent {
        private boolean spawnCancelled;

        public FinalizeSpawn(Mob mob, ServerLevelAccessor level, MobSpawnType spawnType) {
            super(mob, level, spawnType);
        }

        public void setSpawnCancelled(boolean cancel) { spawnCancelled = cancel; }
        public boolean isSpawnCancelled() { return spawnCancelled; }
    }
}
