// Stand-in for Minecraft's ItemRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.item.*;

public class ItemRenderer {
    public final java.util.List<ItemStack> rendered = new java.util.ArrayList<>();

    /**
     * Nothing is drawn: the stack is only appended to rendered in call order and every other
     * argument is ignored, while Minecraft's version renders the item's model.
     */
    public void renderStatic(ItemStack stack, ItemDisplayContext context, int light, int overlay, com.mojang.blaze3d.vertex.PoseStack poseStack,
            net.minecraft.client.renderer.MultiBufferSource buffer, net.minecraft.world.level.Level level, int seed) { rendered.add(stack); }
}
