// Stand-in for Minecraft Forge; not Forge.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    public final String version;
    /** Registered messages by type. */
    public final Map<Class<?>, MessageBuilder<?>> messages = new LinkedHashMap<>();
    /** The server-side player of this client's connection; null while not connected. */
    public ServerPlayer connectedPlayer;

    public SimpleChannel(String version) { this.version = version; }

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(this, type, id, direction);
    }

    /** Encodes the message, decodes it on the "server" and runs its consumer there at once. */
    @SuppressWarnings("unchecked")
    public <M> void sendToServer(M message) {
        MessageBuilder<M> builder = (MessageBuilder<M>) messages.get(message.getClass());
        if (builder == null || builder.direction != NetworkDirection.PLAY_TO_SERVER) {
            throw new IllegalArgumentException("Not a client-to-server message: " + message.getClass());
        }
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        buf.m_130130_(builder.id);
        builder.encoder.accept(message, buf);
        if (buf.m_130242_() != builder.id) throw new IllegalStateException("Bad message id");
        NetworkEvent.Context context = new NetworkEvent.Context(connectedPlayer);
        // Runs the consumer on the calling thread at once, while Forge sends the packet and runs
        // the handler later on the server's main thread.
        builder.consumer.accept(builder.decoder.apply(buf), () -> context);
    }

    public static final class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        public final int id;
        public final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        /** The handler runs on the main thread and the packet is marked handled. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) {
            // Stored as is and called directly, so nothing queues it on a main thread or marks the
            // packet handled, as Forge's consumerMainThread does.
            this.consumer = consumer;
            return this;
        }

        public void add() { channel.messages.put(type, this); }
    }
}
