// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

/** A line of text; it takes no clicks. */
public class StringWidget extends AbstractWidget {
    public int color = 0xFFFFFF;

    public StringWidget(int x, int y, int width, int height, Component message, Font font) {
        super(x, y, width, height, message);
        this.f_93623_ = false;
    }

    public StringWidget m_267729_() { return this; }

    public StringWidget m_269033_(int next) {
        color = next;
        return this;
    }
}
