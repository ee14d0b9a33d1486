// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TagsUpdatedEvent extends Event { }
