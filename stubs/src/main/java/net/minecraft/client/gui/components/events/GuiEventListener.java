// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /** A mouse press at the position; true when this listener took it. */
    default boolean m_6375_(double mouseX, double mouseY, int button) {
        return false;
    }
}
