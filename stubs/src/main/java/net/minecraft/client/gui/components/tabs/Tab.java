// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.network.chat.Component;

public interface Tab {
    Component m_267600_();

    void m_267609_(Consumer<AbstractWidget> consumer);

    void m_267697_(ScreenRectangle rectangle);

    default void m_267681_() { }
}
