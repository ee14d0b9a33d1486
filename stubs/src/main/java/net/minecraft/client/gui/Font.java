// Stand-in for Minecraft; not Minecraft.
package net.minecraft.client.gui;

public class Font { }
