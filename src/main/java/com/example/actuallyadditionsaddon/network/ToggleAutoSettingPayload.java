/*
 * Carries a block position and an input-or-output flag from client to server, where the handler
 * flips the matching auto setting on a machine block entity. The codec writes the position and
 * then the boolean, and decodes them in that order back into the record; TYPE is the identifier
 * the payload is sent under. The handler queues its work, drops the request unless the position is
 * loaded and the player can interact with it, then dispatches on the block entity's class. Any
 * other block entity, or no block entity at the position, is ignored.
 */
package com.example.actuallyadditionsaddon.network;

import com.example.actuallyadditionsaddon.blockentity.AutomaticAtomicReconstructorBlockEntity;
import com.example.actuallyadditionsaddon.blockentity.CompactBioReactorBlockEntity;
import com.example.actuallyadditionsaddon.blockentity.CompactEmpowererBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Payload for toggling machine auto-input/output settings from client to server
 */
public record ToggleAutoSettingPayload(BlockPos pos, boolean isInput) implements CustomPacketPayload {

    public static final Type<ToggleAutoSettingPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("actuallyadditionsaddon", "toggle_auto_setting"));

    /**
     * Field order here is the wire format, so client and server must both use this same codec;
     * reordering or adding fields changes the bytes on both ends.
     */
    public static final StreamCodec<FriendlyByteBuf, ToggleAutoSettingPayload> STREAM_CODEC = StreamCodec.composite(
            BlockPos.STREAM_CODEC, ToggleAutoSettingPayload::pos,
            ByteBufCodecs.BOOL, ToggleAutoSettingPayload::isInput,
            ToggleAutoSettingPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    public static void handle(final ToggleAutoSettingPayload payload, final IPayloadContext context) {
        // Network handlers are not run on the main game thread, so the world access is queued onto
        // it.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer serverPlayer) {
                // The isLoaded check comes first so a position sent by the client never causes an
                // unloaded chunk to be read; the reach check keeps players from toggling machines
                // they couldn't interact with directly.
                if (!serverPlayer.level().isLoaded(payload.pos())
                        || !serverPlayer.canInteractWithBlock(payload.pos(), 4.0)) {
                    return;
                }
                BlockEntity be = serverPlayer.level().getBlockEntity(payload.pos());

                // Handle Compact Empowerer
                if (be instanceof CompactEmpowererBlockEntity empowerer) {
                    // Each packet flips the setting rather than setting it, so two identical
                    // packets cancel out and the result depends on the server's current state.
                    if (payload.isInput()) {
                        empowerer.toggleAutoInput();
                    } else {
                        empowerer.toggleAutoOutput();
                    }
                }
                // Handle Automatic Atomic Reconstructor
                else if (be instanceof AutomaticAtomicReconstructorBlockEntity reconstructor) {
                    if (payload.isInput()) {
                        reconstructor.toggleAutoInput();
                    } else {
                        reconstructor.toggleAutoOutput();
                    }
                }
                // Handle Compact Bio-Reactor
                else if (be instanceof CompactBioReactorBlockEntity bioReactor) {
                    if (payload.isInput()) {
                        bioReactor.toggleAutoInput();
                    } else {
                        bioReactor.toggleAutoOutput();
                    }
                }
            }
        });
    }
}
