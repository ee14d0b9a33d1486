// Stand-in for Minecraft (not Minecraft itself): only what ratlib and its host call.
package net.minecraft.server.network;

/** The server's packet listener; only the mixin target is needed here. */
public class ServerGamePacketListenerImpl {
}
