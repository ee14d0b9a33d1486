// Stand-in for Minecraft; not Minecraft.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
