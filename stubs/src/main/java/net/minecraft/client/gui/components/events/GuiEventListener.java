// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** A mouse press at the position; true when this listener took it. */
    default boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
}
