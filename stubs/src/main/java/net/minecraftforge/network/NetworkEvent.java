// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /**
     * Holds only the sender, while Forge's Context can also queue work and mark a packet handled.
     */
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) { this.sender = sender; }
        public ServerPlayer getSender() { return sender; }
    }
}
