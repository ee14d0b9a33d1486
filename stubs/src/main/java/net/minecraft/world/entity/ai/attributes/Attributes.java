// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute(20.0D);
    public static final Attribute f_22279_ = new Attribute(0.7D);
    public static final Attribute f_22281_ = new Attribute(2.0D);
}
