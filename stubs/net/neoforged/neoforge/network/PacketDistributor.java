// Stand-in for NeoForge's PacketDistributor; client and server share one process.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static void sendToServer(CustomPacketPayload payload) {
        var registered = (RegisterPayloadHandlersEvent.Handler<CustomPacketPayload>) RegisterPayloadHandlersEvent.TO_SERVER.get(payload.type());
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        registered.codec().encode(buffer, payload);
        registered.handler().accept(registered.codec().decode(buffer), new IPayloadContext() {
            public Player player() { return Minecraft.getInstance().player; }
            public void enqueueWork(Runnable task) { task.run(); }
        });
    }
}
