package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.network.ToggleAutoSettingPayload;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * The mod's entry point: registers everything it adds on the mod event bus.
 */
@Mod("actuallyadditionsaddon")
public class ActuallyAdditionsAddon {

    public ActuallyAdditionsAddon(IEventBus modEventBus) {
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenuTypes.register(modEventBus);
        ModCreativeTabs.register(modEventBus);

        // The screens' I and O buttons send this payload; only the server handles it.
        modEventBus.addListener(RegisterPayloadHandlersEvent.class, event -> event.registrar("1")
            .playToServer(ToggleAutoSettingPayload.TYPE, ToggleAutoSettingPayload.STREAM_CODEC, ToggleAutoSettingPayload::handle));
    }
}
