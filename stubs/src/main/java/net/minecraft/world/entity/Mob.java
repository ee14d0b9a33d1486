// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

import java.util.Arrays;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public class Mob extends LivingEntity {
    protected int f_21363_;
    private final float[] dropChances = new float[EquipmentSlot.values().length];
    private boolean persistenceRequired;
    private LivingEntity target;
    private final LookControl lookControl = new LookControl();
    private final PathNavigation navigation = new PathNavigation();

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        Arrays.fill(dropChances, 0.085F);
    }

    /** The stand-in world has no blocks, so every floor counts as a valid spawn floor. */
    public static boolean m_217057_(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return true;
    }

    /**
     * Returns the data untouched; Minecraft also adds a random follow-range bonus and may make the
     * mob left-handed.
     */
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
            SpawnGroupData spawnData, CompoundTag itemTag) { return spawnData; }
    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }
    public void m_21530_() { persistenceRequired = true; }
    public boolean m_21532_() { return persistenceRequired; }
    public void m_21409_(EquipmentSlot slot, float chance) { dropChances[slot.ordinal()] = chance; }
    public float m_21519_(EquipmentSlot slot) { return dropChances[slot.ordinal()]; }
    public void m_6710_(LivingEntity next) { target = next; }
    public LivingEntity m_5448_() { return target; }
    public LookControl m_21563_() { return lookControl; }
    public PathNavigation m_21573_() { return navigation; }

    /** Deals this mob's attack damage to the target, which remembers who hit it. */
    public boolean m_7327_(Entity victim) {
        if (!(victim instanceof LivingEntity living)) return false;
        AttributeInstance damage = m_21051_(Attributes.f_22281_);
        // Health drops straight by the attack-damage value, or by 0 without it, e.g. 2.0 on 20
        // health leaves 18; Minecraft hurts through a damage source instead.
        living.m_21153_(living.m_21223_() - (damage == null ? 0.0F : (float) damage.m_22135_()));
        living.m_6703_(this);
        return true;
    }

    public boolean m_6785_(double distance) { return true; }
    public int m_8100_() { return 80; }
    protected SoundEvent m_7515_() { return null; }
}
