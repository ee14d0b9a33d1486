// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on each mod bus once; DeferredRegisters fill their registries from it. */
public class RegisterEvent extends Event { }
