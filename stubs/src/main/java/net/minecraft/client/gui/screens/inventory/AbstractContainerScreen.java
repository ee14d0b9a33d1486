// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    /** The slot under the mouse; the host sets it as the mouse moves. */
    public Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    public T m_6262_() { return menu; }
    public Slot getSlotUnderMouse() { return hoveredSlot; }
}
