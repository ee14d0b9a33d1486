// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public enum Type { KEYSYM }
}
