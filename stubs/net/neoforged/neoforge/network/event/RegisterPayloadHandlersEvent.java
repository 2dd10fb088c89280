// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class RegisterPayloadHandlersEvent {
    public static final java.util.Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new java.util.LinkedHashMap<>();

    /**
     * Ignores the version and returns the event itself.
     */
    public RegisterPayloadHandlersEvent registrar(String version) { return this; }

    public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super FriendlyByteBuf, T> codec,
            BiConsumer<T, IPayloadContext> handler) {
        TO_SERVER.put(type, (payload, context) -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            codec.encode(buffer, (T) payload);
            handler.accept(codec.decode(buffer), context);
        });
    }
}
