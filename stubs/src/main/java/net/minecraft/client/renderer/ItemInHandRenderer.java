// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.renderer;

public class ItemInHandRenderer { }
