// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components.tabs;

import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.client.gui.navigation.ScreenRectangle;

/** A 24 px bar at the top split evenly among the tabs; clicking a tab selects it. */
public class TabNavigationBar implements GuiEventListener, Renderable, NarratableEntry {
    private final TabManager manager;
    private final List<Tab> tabs;
    private int width;

    private TabNavigationBar(TabManager manager, List<Tab> tabs, int width) {
        this.manager = manager;
        this.tabs = tabs;
        this.width = width;
    }

    public static Builder m_267630_(TabManager manager, int width) { return new Builder(manager, width); }
    public void m_276089_(int index, boolean playSound) { manager.m_276088_(tabs.get(index), playSound); }
    public void m_267604_(int next) { width = next; }
    /**
     * Lays out nothing; Minecraft places its tab buttons here, while this stub works out each
     * tab's span from width at draw and click time.
     */
    public void m_267766_() { }
    public ScreenRectangle m_264198_() { return new ScreenRectangle(0, 0, width, 24); }

    /** The stand-in has no keyboard modifiers, so no key switches tabs. */
    public boolean m_269419_(int keyCode) { return false; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < tabs.size(); i++) {
            graphics.m_280653_(null, tabs.get(i).m_267600_(), (2 * i + 1) * width / (2 * tabs.size()), 8, 0xFFFFFF);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || mouseY < 0 || mouseY >= 24 || mouseX < 0 || mouseX >= width) return false;
        m_276089_((int) (mouseX * tabs.size() / width), true);
        return true;
    }

    public static class Builder {
        private final TabManager manager;
        private final int width;
        private List<Tab> tabs = List.of();

        Builder(TabManager manager, int width) {
            this.manager = manager;
            this.width = width;
        }

        public Builder m_267824_(Tab... next) {
            tabs = List.of(next);
            return this;
        }

        public TabNavigationBar m_267625_() { return new TabNavigationBar(manager, tabs, width); }
    }
}
