// Host stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {}
	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();
	public final List<byte[]> sent = new ArrayList<>();
	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
									BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// Index ignored, unlike Forge's discriminator.
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}
	@SuppressWarnings("unchecked")
	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		FriendlyByteBuf out = new FriendlyByteBuf();
		codec.encoder.accept(message, out);
		sent.add(out.array());
		NetworkEvent.Context ctx = new NetworkEvent.Context();
		// Handled in-process, not sent, and only when f_91073_ is set.
		if (Minecraft.m_91087_().f_91073_ != null) codec.handler.accept(codec.decoder.apply(new FriendlyByteBuf(out.array())), () -> ctx);
	}
}
