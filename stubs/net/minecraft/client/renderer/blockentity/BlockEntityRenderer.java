// Stand-in for Minecraft's BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRenderer<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    /**
     * Only render is declared here, while Minecraft's interface also has default methods such as
     * shouldRender and getViewDistance.
     */
    void render(T blockEntity, float partialTick, com.mojang.blaze3d.vertex.PoseStack poseStack,
        net.minecraft.client.renderer.MultiBufferSource buffer, int packedLight, int packedOverlay);
}
