// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font f_91062_ = new Font();
    public Player f_91074_;
    public Screen f_91080_;
    /** The window size in GUI pixels. */
    public int width = 320;
    public int height = 240;

    public static Minecraft m_91087_() { return INSTANCE; }

    /**
     * Calls no removed() on the old screen, which Minecraft does.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, width, height);
    }
}
