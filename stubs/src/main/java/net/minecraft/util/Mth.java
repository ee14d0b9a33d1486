// Stand-in for Minecraft; not Minecraft.
package net.minecraft.util;

public class Mth {
    public static double m_14008_(double value, double min, double max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Rounds value up to a multiple of factor. */
    public static int m_144941_(int value, int factor) { return Math.floorDiv(value + factor - 1, factor) * factor; }
}
