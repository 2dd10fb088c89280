/*
 * Mod entry point: hands the mod event bus to each registry holder so their deferred entries get
 * registered, then registers the one client-to-server payload that toggles a machine's auto
 * settings.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.network.ToggleAutoSettingPayload;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod("actuallyadditionsaddon")
public class ActuallyAdditionsAddon {

    public ActuallyAdditionsAddon(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // The version string "1" must match on client and server; registered play-to-server only,
        // so clients send it and the server runs handle.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
            .playToServer(ToggleAutoSettingPayload.TYPE, ToggleAutoSettingPayload.STREAM_CODEC, ToggleAutoSettingPayload::handle));
    }
}
