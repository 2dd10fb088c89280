// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
    protected final T menu;
    protected final Component title, playerInventoryTitle = Component.translatable("container.inventory");
    protected final GuiGraphics.Font font = new GuiGraphics.Font();
    /**
     * All of these start at zero here, while Minecraft's screen starts with a 176 by 166 image and
     * sets the title and inventory label positions from it.
     */
    protected int width, height, imageWidth, imageHeight, leftPos, topPos, titleLabelX, titleLabelY, inventoryLabelX, inventoryLabelY;

    /**
     * The player inventory argument is dropped and nothing else is set up here.
     */
    public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory playerInventory, Component title) { this.menu = menu; this.title = title; }
    public void init(net.minecraft.client.Minecraft minecraft, int width, int height) { this.width = width; this.height = height; init(); }
    protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    protected abstract void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY);
    /**
     * This draws nothing, while Minecraft's version shows the tooltip of the hovered slot's item.
     */
    protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {}
    /**
     * This always returns false and handles no click, while Minecraft's version moves slot items
     * and passes clicks to widgets.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return false; }
    /**
     * Only renderBg and then renderLabels run here, with no slots, widgets or tooltips drawn and
     * no move to leftPos and topPos before the labels; Minecraft's render does all of these.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBg(guiGraphics, partialTick, mouseX, mouseY); renderLabels(guiGraphics, mouseX, mouseY); }
}
