package com.ralranix.ratlib.network;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/** One mod's SimpleChannel, {@code <modId>:main}, giving each registered message the next id. */
public final class NetworkChannel {

    private final SimpleChannel channel;
    private int nextId;

    /** Client and server must both run the same protocol version. */
    public NetworkChannel(String modId, String version) {
        this.channel = NetworkRegistry.newSimpleChannel(new ResourceLocation(modId, "main"),
                () -> version, version::equals, version::equals);
    }

    /**
     * The handler runs on the main thread and the packet is marked handled, so handlers need not
     * enqueue their work themselves.
     */
    public <M> void register(Class<M> type, NetworkDirection direction, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        channel.messageBuilder(type, nextId++, direction)
                .encoder(encoder)
                .decoder(decoder)
                .consumerMainThread(handler)
                .add();
    }

    public <M> void sendToServer(M message) {
        channel.sendToServer(message);
    }
}
