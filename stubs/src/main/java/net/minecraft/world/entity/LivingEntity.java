// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private float health;
    private LivingEntity lastHurtByMob;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        attributes.put(Attributes.f_22276_, new AttributeInstance(Attributes.f_22276_.getDefaultValue()));
        AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
        if (supplier != null) supplier.values.forEach((attribute, value) -> attributes.put(attribute, new AttributeInstance(value)));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
    public float m_21233_() { return (float) attributes.get(Attributes.f_22276_).m_22135_(); }
    public float m_21223_() { return health; }
    public void m_21153_(float value) { health = Math.max(0.0F, Math.min(value, m_21233_())); }

    public boolean m_6084_() { return health > 0.0F; }

    public LivingEntity m_21188_() { return lastHurtByMob; }
    public void m_6703_(LivingEntity attacker) { lastHurtByMob = attacker; }
    public float m_6121_() { return 1.0F; }
    /**
     * Fixed at 1; Minecraft varies the pitch randomly and raises it for babies.
     */
    public float m_6100_() { return 1.0F; }
    /**
     * Null here; Minecraft's base class returns the generic hurt sound.
     */
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    /**
     * Null here; Minecraft's base class returns the generic death sound.
     */
    protected SoundEvent m_5592_() { return null; }
}
