// Stand-in for Minecraft; not Minecraft.
package net.minecraft.sounds;

public class SoundEvent { }
