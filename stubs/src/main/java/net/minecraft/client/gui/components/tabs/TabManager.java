// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components.tabs;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.navigation.ScreenRectangle;

/** Swaps the current tab's widgets in and out and lays it out in the tab area. */
public class TabManager {
    private final Consumer<AbstractWidget> addWidget;
    private final Consumer<AbstractWidget> removeWidget;
    private Tab current;
    private ScreenRectangle area;

    public TabManager(Consumer<AbstractWidget> addWidget, Consumer<AbstractWidget> removeWidget) {
        this.addWidget = addWidget;
        this.removeWidget = removeWidget;
    }

    public void m_267817_(ScreenRectangle next) {
        area = next;
        if (current != null) current.m_267697_(area);
    }

    public void m_276088_(Tab tab, boolean playSound) {
        if (current != null) current.m_267609_(removeWidget);
        current = tab;
        tab.m_267609_(addWidget);
        if (area != null) tab.m_267697_(area);
    }

    public void m_267621_() { if (current != null) current.m_267681_(); }
}
