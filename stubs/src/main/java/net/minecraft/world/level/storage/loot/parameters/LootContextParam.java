// Stand-in for Minecraft; not Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParam<T> { }
