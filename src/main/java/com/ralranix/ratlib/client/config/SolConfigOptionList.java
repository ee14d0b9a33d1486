/*
 * A scrolling list that also serves as the SolConfigEntries sink for a tab's contents. Each
 * header, hint, toggle, enum or slider call wraps one widget in an Entry and hands it to the list,
 * so rows appear in the order the calls are made. Widgets are built at y 0 and take their row's
 * top only when drawn. Every control writes its config value on change and then saves the spec if
 * it is loaded.
 */
package com.ralranix.ratlib.client.config;

import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ContainerObjectSelectionList;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.StringWidget;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;
import net.minecraftforge.common.ForgeConfigSpec;

final class SolConfigOptionList extends ContainerObjectSelectionList<SolConfigOptionList.Entry> implements SolConfigEntries {

    private static final int BUTTON_WIDTH = 310;
    private static final int BUTTON_HEIGHT = 20;

    SolConfigOptionList(Minecraft minecraft, int width, int height, int y0, int y1) {
        // The final 25 is the row height, which leaves 5 pixels between 20-tall controls.
        super(minecraft, width, height, y0, y1, 25);
        this.f_93394_ = false;
        this.m_93471_(false);
    }

    /** A fixed-width column, not the full screen width. */
    @Override
    public int m_5759_() {
        return BUTTON_WIDTH;
    }

    @Override
    protected int m_5756_() {
        // The returned x is 170 right of the list's centre, 15 pixels past the column's right edge
        // at centre + 155.
        return this.f_93388_ / 2 + 170;
    }

    private int buttonX() {
        // With a list width of 400 this gives 45, so the 310-wide column runs from 45 to 355, centred
        // on 200.
        return this.f_93388_ / 2 - 155;
    }

    @Override
    public void header(Component title) {
        Font font = this.f_93386_.f_91062_;
        // Headers use the same x, width and height as the controls so their text lines up with the
        // control column.
        StringWidget widget = new StringWidget(buttonX(), 0, BUTTON_WIDTH, BUTTON_HEIGHT, title, font).m_267729_().m_269033_(0xFFFFFF);
        this.m_7085_(new Entry(List.of(widget)));
    }

    @Override
    public void hint(Component hint) {
        // Gray (0xA0A0A0), distinct from a header's white.
        Font font = this.f_93386_.f_91062_;
        StringWidget widget = new StringWidget(buttonX(), 0, BUTTON_WIDTH, BUTTON_HEIGHT, hint, font).m_267729_().m_269033_(0xA0A0A0);
        this.m_7085_(new Entry(List.of(widget)));
    }

    @Override
    public void toggle(Component label, ForgeConfigSpec.BooleanValue value, ForgeConfigSpec spec) {
        // The button starts at the stored value, and each click writes the new value and saves.
        this.m_7085_(new Entry(List.of(
                CycleButton.m_168916_(value.get()).m_168936_(buttonX(), 0, BUTTON_WIDTH, BUTTON_HEIGHT, label, (button, selected) -> {
                    value.set(selected);
                    save(spec);
                }))));
    }

    @Override
    public <E extends Enum<E>> void enumCycle(Component label, ForgeConfigSpec.EnumValue<E> value, Function<E, Component> names, ForgeConfigSpec spec) {
        // value.get() must not be null here, since its enum class supplies the choices: every
        // constant in declaration order, starting at the current one, each labelled through names.
        E current = value.get();
        this.m_7085_(new Entry(List.of(
                CycleButton.m_168894_(names)
                        .m_232502_(List.of(current.getDeclaringClass().getEnumConstants()))
                        .m_168948_(current)
                        .m_168936_(buttonX(), 0, BUTTON_WIDTH, BUTTON_HEIGHT, label, (button, selected) -> {
                            value.set(selected);
                            save(spec);
                        }))));
    }

    @Override
    public void intSlider(Component label, ForgeConfigSpec.IntValue value, int min, int max, ForgeConfigSpec spec) {
        this.m_7085_(new Entry(List.of(SolConfigSlider.ints(buttonX(), 0, BUTTON_WIDTH, label, value, min, max, spec))));
    }

    @Override
    public void doubleSlider(Component label, ForgeConfigSpec.DoubleValue value, double min, double max, int decimals, ForgeConfigSpec spec) {
        this.m_7085_(new Entry(List.of(SolConfigSlider.decimals(buttonX(), 0, BUTTON_WIDTH, label, value, min, max, decimals, spec))));
    }

    @Override
    public void percentSlider(Component label, ForgeConfigSpec.DoubleValue value, ForgeConfigSpec spec) {
        this.m_7085_(new Entry(List.of(SolConfigSlider.percent(buttonX(), 0, BUTTON_WIDTH, label, value, spec))));
    }

    /**
     * The save call is skipped when the spec reports it is not loaded.
     */
    private static void save(ForgeConfigSpec spec) {
        if (spec.isLoaded()) {
            spec.save();
        }
    }

    /**
     * One row holding a fixed widget list, which is also returned as its input and narration
     * children.
     */
    static final class Entry extends ContainerObjectSelectionList.Entry<Entry> {

        private final List<AbstractWidget> children;

        Entry(List<AbstractWidget> children) {
            this.children = children;
        }

        @Override
        public void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height, int mouseX, int mouseY, boolean hovering, float partialTick) {
            // Widgets were created at y 0, so each frame passes the row's current top, which moves
            // with scrolling, to the widget before drawing it.
            for (AbstractWidget widget : this.children) {
                widget.m_253211_(top);
                widget.m_88315_(graphics, mouseX, mouseY, partialTick);
            }
        }

        @Override
        public List<? extends GuiEventListener> m_6702_() {
            return this.children;
        }

        @Override
        public List<? extends NarratableEntry> m_142437_() {
            return this.children;
        }
    }
}
