// Stand-in for Forge's SimpleChannel: a message sent over a connected connection is encoded, decoded on the client and handled there.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Message<MSG>(BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
		// Forge keys messages by this index; here, by class.
		messages.put(type, new Message<>(encoder, decoder, handler));
	}

	@SuppressWarnings("unchecked")
	public <MSG> void sendTo(MSG message, Connection connection, NetworkDirection direction) {
		Message<MSG> registered = (Message<MSG>) messages.get(message.getClass());
		if (registered == null)
			throw new IllegalArgumentException("Unregistered message " + message.getClass());
		if (!connection.m_129536_())
			return;
		FriendlyByteBuf buffer = new FriendlyByteBuf();
		registered.encoder.accept(message, buffer);
		NetworkEvent.Context context = new NetworkEvent.Context();
		// Handled at once on the sending thread; Forge sends a packet handled on the client.
		registered.handler.accept(registered.decoder.apply(buffer), () -> context);
	}
}
