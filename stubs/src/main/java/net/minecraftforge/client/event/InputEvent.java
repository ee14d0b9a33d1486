// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
    /** A key went down or up while the game window had focus. */
    public static class Key extends InputEvent {
    }
}
