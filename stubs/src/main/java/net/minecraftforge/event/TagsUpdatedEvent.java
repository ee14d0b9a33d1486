// Stand-in for Minecraft Forge (not Forge itself): only what ratlib and its host call.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TagsUpdatedEvent extends Event {
}
