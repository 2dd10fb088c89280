// Stand-in for NeoForge's PacketDistributor; client and server share one process.
package net.neoforged.neoforge.network;

public final class PacketDistributor {
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent.TO_SERVER.get(payload.type()).accept(payload, new net.neoforged.neoforge.network.handling.IPayloadContext() {
            public net.minecraft.world.entity.player.Player player() { return net.minecraft.client.Minecraft.getInstance().player; }
            // Runs the task at once instead of queuing it for the main thread.
            public void enqueueWork(Runnable task) { task.run(); }
        });
    }
}
