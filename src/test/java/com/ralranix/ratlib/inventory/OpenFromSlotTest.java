/*
 * Registers an OpenFromSlot handler that matches one Item. It then posts right-click
 * ScreenEvent.MouseButtonPressed.Pre events on a client screen whose hovered slot holds that item.
 * The bus result shows whether the click was consumed on the client. The handler runs on the
 * ServerPlayer set as connectedPlayer on the ratlib:main channel and receives that player's own
 * menu and slot. The other cases cover the wrong button, a non-matching slot, a carried stack, a
 * server menu laid out differently and no connected player.
 */
package com.ralranix.ratlib.inventory;

import static org.junit.jupiter.api.Assertions.*;

import com.ralranix.ratlib.TestHost;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.NetworkRegistry;

import org.junit.jupiter.api.Test;

/** A right-click on a matching slot opens it on the server through the mod's channel. */
class OpenFromSlotTest {
    private final Item bag = new Item(1);
    /**
     * Each handler run appends the slot's f_40219_ and whether the menu passed in is the player's
     * f_36096_.
     */
    private final List<String> opened = new ArrayList<>();

    /**
     * Builds one slot per stack, with slot i backed by container index i, so slot numbers match
     * stack positions.
     */
    private static AbstractContainerMenu menu(ItemStack... stacks) {
        AbstractContainerMenu menu = new AbstractContainerMenu();
        SimpleContainer container = new SimpleContainer(stacks.length);
        for (int i = 0; i < stacks.length; i++) {
            container.m_6836_(i, stacks[i]);
            menu.m_38897_(new Slot(container, i, 0, 0));
        }
        return menu;
    }

    /**
     * Setting connectedPlayer chooses which ServerPlayer the channel message reaches, and null
     * leaves nobody connected. The return value is the bus post's result, which is true when the
     * event was cancelled.
     */
    private boolean rightClick(AbstractContainerMenu clientMenu, int slot, int button, ServerPlayer server) {
        NetworkRegistry.CHANNELS.get(new ResourceLocation("ratlib", "main")).connectedPlayer = server;
        AbstractContainerScreen<AbstractContainerMenu> screen = new AbstractContainerScreen<>(clientMenu, Component.m_237119_());
        screen.hoveredSlot = clientMenu.m_38853_(slot);
        return MinecraftForge.EVENT_BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, button));
    }

    private ServerPlayer server(AbstractContainerMenu menu) {
        ServerPlayer player = new ServerPlayer(new ServerLevel(new ResourceLocation("overworld")));
        player.f_36096_ = menu;
        return player;
    }

    @Test
    void rightClickOnMatchingSlotOpensItOnTheServer() {
        TestHost.load();
        OpenFromSlot.register((stack, menu) -> stack.m_150930_(bag),
                (player, menu, slot) -> opened.add(slot.f_40219_ + " " + (menu == player.f_36096_)));
        ItemStack stack = new ItemStack(bag);
        ServerPlayer server = server(menu(ItemStack.f_41583_, stack));
        // Button 1 on slot 1 holding the bag is consumed and runs the handler once, with slot 1
        // and the server player's current menu.
        assertTrue(rightClick(menu(ItemStack.f_41583_, stack), 1, 1, server));
        assertEquals(List.of("1 true"), opened);

        // Button 0, a non-matching hovered stack and a stack carried on the cursor each leave the
        // event uncancelled.
        assertFalse(rightClick(menu(ItemStack.f_41583_, stack), 1, 0, server));
        assertFalse(rightClick(menu(new ItemStack(new Item(64)), stack), 0, 1, server));
        AbstractContainerMenu carrying = menu(ItemStack.f_41583_, stack);
        carrying.m_142503_(new ItemStack(new Item(64)));
        assertFalse(rightClick(carrying, 1, 1, server));
        // These clicks are still consumed on the client even though the server menu holds the bag
        // in slot 0, has only one slot, or has no player. opened stays at one entry, so the
        // handler ran for none of them.
        assertTrue(rightClick(menu(ItemStack.f_41583_, stack), 1, 1, server(menu(stack, ItemStack.f_41583_))));
        assertTrue(rightClick(menu(ItemStack.f_41583_, stack), 1, 1, server(menu(stack))));
        assertTrue(rightClick(menu(ItemStack.f_41583_, stack), 1, 1, null));
        assertEquals(1, opened.size());
    }
}
