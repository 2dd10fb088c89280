// Stand-in for NeoForge's RegisterPayloadHandlersEvent, which is also its own registrar.
package net.neoforged.neoforge.network.event;

import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent {
    public static final java.util.Map<CustomPacketPayload.Type<?>, Handler<?>> TO_SERVER = new java.util.LinkedHashMap<>();

    public record Handler<T>(StreamCodec<? super FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {}

    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super FriendlyByteBuf, T> codec,
            BiConsumer<T, IPayloadContext> handler) { TO_SERVER.put(type, new Handler<>(codec, handler)); }
}
