/*
 * Tabbed config screen. Init builds a Done button and, when tabs are registered, a navigation bar
 * of HubTab wrappers, one per SolConfigTab. On layout the tab manager gives the selected tab the
 * area between the bar and the footer, and HubTab answers by rebuilding the one shared option list
 * from that tab's contents. With no tabs, a list with no rows is bound and the title and an empty
 * message are drawn. Closing switches back to the screen passed in.
 */
package com.ralranix.ratlib.client.config;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.tabs.Tab;
import net.minecraft.client.gui.components.tabs.TabManager;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

import org.jetbrains.annotations.Nullable;

/**
 * The {@code Mods -> RatLib -> Config} screen: one tab per registered {@link SolConfigTab}, with
 * a <b>Done</b> button at the bottom. Nothing else - saving is handled on every change.
 */
public class SolConfigScreen extends Screen {

    private static final int FOOTER_HEIGHT = 36;
    private static final ResourceLocation FOOTER_SEPARATOR =
            new ResourceLocation("minecraft", "textures/gui/footer_separator.png");

    @Nullable
    private final Screen last;
    /** When set, the tab with this id is selected on open; otherwise the first tab is. */
    @Nullable
    private final String focusTabId;

    /**
     * The manager's two callbacks are the same screen methods used to add the Done button and to
     * remove the old list.
     */
    private final TabManager tabManager = new TabManager(child -> m_142416_(child), child -> m_169411_(child));

    @Nullable
    private TabNavigationBar tabNavigationBar;
    @Nullable
    private Button doneButton;
    @Nullable
    private SolConfigOptionList list;

    public SolConfigScreen(@Nullable Screen last) {
        this(last, null);
    }

    public SolConfigScreen(@Nullable Screen last, @Nullable String focusTabId) {
        super(Component.m_237115_("screen.solconfig.title"));
        this.last = last;
        this.focusTabId = focusTabId;
    }

    /** Creates the screen, returning to {@code last} when closed. */
    public static SolConfigScreen open(@Nullable Screen last) {
        return new SolConfigScreen(last);
    }

    /** Open with the tab {@code focusTabId} selected. */
    public static SolConfigScreen open(@Nullable Screen last, @Nullable String focusTabId) {
        return new SolConfigScreen(last, focusTabId);
    }

    @Override
    protected void m_7856_() {
        List<SolConfigTab> tabs = SolConfigTabs.all();

        // The Done button is 200 wide, centred, and sits 27 pixels above the bottom; pressing it
        // closes the screen through m_7379_.
        this.doneButton = Button.m_253074_(CommonComponents.f_130655_, button -> this.m_7379_())
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ - 27, 200, 20)
                .m_253136_();
        this.doneButton.m_267708_(1);
        this.m_142416_(this.doneButton);

        // No registered tabs is a valid state: leave an empty page rather than crash.
        if (!tabs.isEmpty()) {
            HubTab[] hubTabs = new HubTab[tabs.size()];
            // The index stays 0 unless a tab id equals focusTabId, and a null focusTabId never
            // matches. For tabs "a", "b" and "c", a focus of "b" selects 1, while an unknown id
            // selects 0.
            int selected = 0;
            for (int index = 0; index < tabs.size(); index++) {
                SolConfigTab spec = tabs.get(index);
                hubTabs[index] = new HubTab(spec);
                if (spec.id().equals(this.focusTabId)) {
                    selected = index;
                }
            }
            this.tabNavigationBar = TabNavigationBar.m_267630_(this.tabManager, this.f_96543_)
                    .m_267824_(hubTabs)
                    .m_267625_();
            this.m_142416_(this.tabNavigationBar);
            this.tabNavigationBar.m_276089_(selected, false);
        }

        // Runs layout once, now that the widgets it places exist.
        this.m_267719_();
    }

    @Override
    public void m_267719_() {
        if (this.doneButton == null) {
            // Nothing to lay out before init has built the widgets.
            return;
        }
        if (this.tabNavigationBar != null) {
            this.tabNavigationBar.m_267604_(this.f_96543_);
            this.tabNavigationBar.m_267766_();
        }
        this.doneButton.m_264152_(this.f_96543_ / 2 - 100, this.f_96544_ - 27);
        // The content area starts at a coordinate read from the bar, or at 32 without one, and
        // ends FOOTER_HEIGHT above the bottom. Its height is clamped at 0. For a 240-high screen
        // with top 24, it runs from 24 to 204, a height of 180.
        int top = this.tabNavigationBar != null ? this.tabNavigationBar.m_264198_().m_274349_() : 32;
        int bottom = this.f_96544_ - FOOTER_HEIGHT;
        ScreenRectangle area = new ScreenRectangle(0, top, this.f_96543_, Math.max(0, bottom - top));
        this.tabManager.m_267817_(area);
        // Without a bar no tab receives the area, so a list with no rows is bound here directly.
        if (this.tabNavigationBar == null) {
            bindList(null, area);
        }
    }

    @Override
    public void m_86600_() {
        this.tabManager.m_267621_();
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // The bar gets each key first, and the screen's own handling runs only when the bar is
        // absent or does not consume the key.
        return this.tabNavigationBar != null && this.tabNavigationBar.m_269419_(keyCode) || super.m_7933_(keyCode, scanCode, modifiers);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        if (this.list != null) {
            this.list.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
        // The 2-pixel separator is drawn just above the footer, after the list and before the
        // screen's widgets.
        graphics.m_280163_(FOOTER_SEPARATOR, 0, Mth.m_144941_(this.f_96544_ - FOOTER_HEIGHT - 2, 2), 0.0F, 0.0F, this.f_96543_, 2, 32, 2);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        if (this.tabNavigationBar == null) {
            graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 15, 0xFFFFFF);
            graphics.m_280653_(this.f_96547_, Component.m_237115_("screen.solconfig.empty"), this.f_96543_ / 2, this.f_96544_ / 2 - 10, 0xA0A0A0);
        }
    }

    @Override
    public void m_7379_() {
        // last is null when the screen was opened by the keybind, so closing then leaves no screen
        // open.
        this.f_96541_.m_91152_(this.last);
    }

    private void bindList(@Nullable SolConfigTab tab, ScreenRectangle area) {
        if (this.list != null) {
            this.m_169411_(this.list);
            this.list = null;
        }
        // y0 is the first area coordinate, raised to at least 24, and y1 the second, raised to at
        // least y0 + 25 (one row). Values 20 and 30 give y0 24 and y1 49.
        int y0 = Math.max(area.m_274449_(), 24);
        int y1 = Math.max(y0 + 25, area.m_274349_());
        this.list = new SolConfigOptionList(this.f_96541_, this.f_96543_, this.f_96544_, y0, y1);
        if (tab != null) {
            // The tab fills the new list before the list is added to the screen.
            tab.contents().addEntries(this.list);
        }
        this.m_7787_(this.list);
    }

    /**
     * Adapts a SolConfigTab to the tab manager. It adds no widgets of its own, and its layout
     * callback rebuilds the screen's list for this tab in the given rectangle.
     */
    private final class HubTab implements Tab {

        private final SolConfigTab spec;

        private HubTab(SolConfigTab spec) {
            this.spec = spec;
        }

        @Override
        public Component m_267600_() {
            return this.spec.title();
        }

        @Override
        public void m_267609_(Consumer<AbstractWidget> consumer) {
        }

        @Override
        public void m_267697_(ScreenRectangle rectangle) {
            SolConfigScreen.this.bindList(this.spec, rectangle);
        }
    }
}
