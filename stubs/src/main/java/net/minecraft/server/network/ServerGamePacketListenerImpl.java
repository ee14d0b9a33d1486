// Stand-in for Minecraft; not Minecraft.
package net.minecraft.server.network;

/** The server's packet listener; only the mixin target is needed here. */
public class ServerGamePacketListenerImpl { }
