// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.narration.NarratableEntry;

/** A list of rows itemHeight apart from y0 + 4; rows outside y0..y1 are not drawn. */
public abstract class ContainerObjectSelectionList<E extends ContainerObjectSelectionList.Entry<E>>
        implements Renderable, GuiEventListener, NarratableEntry {
    protected final Minecraft f_93386_;
    protected final int f_93387_;
    protected int f_93388_;
    protected int f_93390_;
    protected int f_93391_;
    protected boolean f_93394_ = true;
    private boolean renderTopAndBottom = true;
    private final List<E> entries = new ArrayList<>();

    protected ContainerObjectSelectionList(Minecraft minecraft, int width, int height, int y0, int y1, int itemHeight) {
        this.f_93386_ = minecraft;
        this.f_93388_ = width;
        this.f_93390_ = y0;
        this.f_93391_ = y1;
        this.f_93387_ = itemHeight;
    }

    public void m_93471_(boolean render) { renderTopAndBottom = render; }
    public int m_5759_() { return 220; }
    protected int m_5756_() { return f_93388_ / 2 + 124; }

    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    public List<E> m_6702_() { return entries; }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int left = f_93388_ / 2 - m_5759_() / 2 + 2;
        for (int i = 0; i < entries.size(); i++) {
            // There is no scroll offset, so rows never shift; Minecraft subtracts the scroll
            // amount from each row top.
            int top = f_93390_ + 4 + i * f_93387_;
            if (top + f_93387_ < f_93390_ || top > f_93391_) continue;
            boolean hovering = mouseY >= top && mouseY < top + f_93387_;
            entries.get(i).m_6311_(graphics, i, top, left, m_5759_(), f_93387_ - 4, mouseX, mouseY, hovering, partialTick);
        }
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (mouseY < f_93390_ || mouseY > f_93391_) return false;
        // Offers the click to each entry in turn, not only to the row under the mouse as Minecraft
        // does.
        for (E entry : entries) { if (entry.m_6375_(mouseX, mouseY, button)) return true; }
        return false;
    }

    public abstract static class Entry<E extends Entry<E>> implements GuiEventListener {
        public abstract void m_6311_(GuiGraphics graphics, int index, int top, int left, int width, int height,
                int mouseX, int mouseY, boolean hovering, float partialTick);

        public abstract List<? extends GuiEventListener> m_6702_();

        public abstract List<? extends NarratableEntry> m_142437_();

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            for (GuiEventListener child : m_6702_()) { if (child.m_6375_(mouseX, mouseY, button)) return true; }
            return false;
        }
    }
}
