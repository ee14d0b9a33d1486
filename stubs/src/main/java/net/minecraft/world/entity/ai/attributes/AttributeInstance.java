// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.attributes;

/** An attribute's value on one entity; the stand-in has no modifiers, so the value is the base. */
public class AttributeInstance {
    private double baseValue;

    public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
    public void m_22100_(double value) { baseValue = value; }
    public double m_22135_() { return baseValue; }
}
