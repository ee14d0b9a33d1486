// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.damagesource;

public class DamageSource { }
