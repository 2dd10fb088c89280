/*
 * Client renderer that shows the biomass slots' contents as small items floating just above the
 * bio reactor's top in a four-by-two grid, skipping empty slots.
 */
package com.example.actuallyadditionsaddon.client;

import com.example.actuallyadditionsaddon.blockentity.CompactBioReactorBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.*;

public class CompactBioReactorRenderer implements BlockEntityRenderer<CompactBioReactorBlockEntity> {
    private final ItemRenderer itemRenderer;

    public CompactBioReactorRenderer(BlockEntityRendererProvider.Context context) {
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(CompactBioReactorBlockEntity blockEntity, float partialTick, PoseStack poseStack,
            MultiBufferSource buffer, int packedLight, int packedOverlay) {
        for (int slot = 0; slot < CompactBioReactorBlockEntity.SEED_SLOT; slot++) {
            ItemStack stack = blockEntity.getItemHandler().getStackInSlot(slot);
            if (stack.isEmpty()) {
                continue;
            }
            poseStack.pushPose();
            // Columns sit at x 0.2, 0.4, 0.6, 0.8 by slot % 4 and rows at z 0.35 or 0.65 by slot /
            // 4, 0.1 above the top face; slot 5 goes to (0.4, 1.1, 0.65).
            poseStack.translate(0.2 + slot % 4 * 0.2, 1.1, 0.35 + slot / 4 * 0.3);
            poseStack.scale(0.25f, 0.25f, 0.25f);
            // The slot index is passed as the render seed; push and pop keep each item's transform
            // separate.
            itemRenderer.renderStatic(stack, ItemDisplayContext.GROUND, packedLight, packedOverlay, poseStack, buffer,
                blockEntity.getLevel(), slot);
            poseStack.popPose();
        }
    }
}
