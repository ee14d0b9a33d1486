// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_;
    public int f_96544_;
    private final List<GuiEventListener> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) { this.f_96539_ = title; }

    /** Called by Minecraft.m_91152_: sizes the screen and builds its widgets anew. */
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        renderables.clear();
        m_7856_();
    }

    protected void m_7856_() { }

    public void m_267719_() {
        children.clear();
        renderables.clear();
        m_7856_();
    }

    public void m_86600_() { }

    /** Escape closes the screen. */
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Handles Escape only; Minecraft's screen also checks whether Escape may close it and
        // moves focus on Tab and arrow keys.
        if (keyCode != 256) return false;
        m_7379_();
        return true;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (Renderable renderable : List.copyOf(renderables)) {
            renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
        }
    }

    /**
     * Draws no background, where Minecraft darkens or textures the screen.
     */
    public void m_280273_(GuiGraphics graphics) { }
    public void m_7379_() { f_96541_.m_91152_(null); }
    public List<GuiEventListener> m_6702_() { return children; }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Sets no focus or dragging on a hit, unlike Minecraft's handler.
        for (GuiEventListener child : List.copyOf(children)) { if (child.m_6375_(mouseX, mouseY, button)) return true; }
        return false;
    }

    protected <T extends GuiEventListener & Renderable & NarratableEntry> T m_142416_(T widget) {
        renderables.add(widget);
        children.add(widget);
        return widget;
    }

    protected <T extends GuiEventListener & NarratableEntry> T m_7787_(T listener) {
        children.add(listener);
        return listener;
    }

    protected void m_169411_(GuiEventListener listener) {
        children.remove(listener);
        if (listener instanceof Renderable renderable) renderables.remove(renderable);
    }
}
