/*
 * Container screen drawn entirely with colour fills and no textures: a raised grey background,
 * sunken panels, slot frames, an energy bar filled from the bottom, two 8-pixel auto toggle
 * buttons and tooltips over them. renderMachine and addEnergyInfo are the hooks subclasses change.
 * Clicking an auto button sends ToggleAutoSettingPayload to the server rather than changing
 * anything locally, and the buttons' colours follow the flags synced back through the menu's data.
 */
package com.example.actuallyadditionsaddon.screen;

import com.example.actuallyadditionsaddon.menu.MachineMenu;
import com.example.actuallyadditionsaddon.network.ToggleAutoSettingPayload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The machine screens' shared layout, drawn with fills; by default the machine's slots and a progress bar.
 */
public class MachineScreen<T extends MachineMenu<?>> extends AbstractContainerScreen<T> {

    /**
     * Upgrade slot positions, equal to the last two x, y pairs in every machine menu's SLOTS;
     * frames are drawn one pixel up and left of these.
     */
    private static final int UPGRADE_X = 10;
    private static final int UPGRADE_1_Y = 22;
    private static final int UPGRADE_2_Y = 48;

    // Upgrade panel (speed and efficiency on the left)
    private static final int UPGRADE_PANEL_X = 7;
    private static final int UPGRADE_PANEL_Y = 16;
    private static final int UPGRADE_PANEL_W = 23;
    private static final int UPGRADE_PANEL_H = 54;

    // Machine panel (background around biomass slots, seed slot and fluid tank)
    private static final int MACHINE_PANEL_X = 31;
    private static final int MACHINE_PANEL_Y = 16;
    private static final int MACHINE_PANEL_W = 118;
    private static final int MACHINE_PANEL_H = 56;

    // Energy bar (on right side, full height)
    private static final int ENERGY_X = 152;
    /**
     * The bar's 54-pixel height lines up with the upgrade panel's.
     */
    private static final int ENERGY_Y = 16;
    private static final int ENERGY_WIDTH = 16;
    private static final int ENERGY_HEIGHT = 54;

    /**
     * Both buttons sit at y 39, between the upgrade frames that end at 39 and start at 47: input
     * at x 10, output at 19, each 8 pixels.
     */
    private static final int AUTO_BTN_Y = 39;
    private static final int AUTO_INPUT_X = 10;
    private static final int AUTO_OUTPUT_X = 19;

    protected MachineScreen(T menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // Set before init, which centres the screen using these sizes.
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        // Centres the title; the inventory label lands at 166 - 94 = 72, just above the first
        // inventory row at 83.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        int x = this.leftPos;
        int y = this.topPos;

        // Main background panel
        guiGraphics.fill(x, y, x + this.imageWidth, y + this.imageHeight, 0xFFC6C6C6);
        // Light top and left edges over dark bottom and right edges give a raised look;
        // drawInsetPanel reverses them for a sunken one.
        guiGraphics.fill(x, y, x + this.imageWidth - 1, y + 1, 0xFFFFFFFF);
        guiGraphics.fill(x, y, x + 1, y + this.imageHeight - 1, 0xFFFFFFFF);
        guiGraphics.fill(x + this.imageWidth - 1, y, x + this.imageWidth, y + this.imageHeight, 0xFF555555);
        guiGraphics.fill(x, y + this.imageHeight - 1, x + this.imageWidth, y + this.imageHeight, 0xFF555555);

        // Machine panel (background around biomass slots)
        drawInsetPanel(guiGraphics, x + MACHINE_PANEL_X, y + MACHINE_PANEL_Y, MACHINE_PANEL_W, MACHINE_PANEL_H);

        // Upgrade panel (speed and efficiency slots on the left)
        drawInsetPanel(guiGraphics, x + UPGRADE_PANEL_X, y + UPGRADE_PANEL_Y, UPGRADE_PANEL_W, UPGRADE_PANEL_H);

        // Upgrade slots
        drawSlot(guiGraphics, x + UPGRADE_X - 1, y + UPGRADE_1_Y - 1, false);
        drawSlot(guiGraphics, x + UPGRADE_X - 1, y + UPGRADE_2_Y - 1, false);

        // The machine's own slots and gauges
        renderMachine(guiGraphics, x, y);

        // Energy bar
        drawEnergyBar(guiGraphics, x + ENERGY_X, y + ENERGY_Y);

        // Auto buttons
        drawAutoButton(guiGraphics, x + AUTO_INPUT_X, y + AUTO_BTN_Y, menu.isAutoInput(), "I", mouseX, mouseY);
        // Button colours come from the menu's synced data every frame.
        drawAutoButton(guiGraphics, x + AUTO_OUTPUT_X, y + AUTO_BTN_Y, menu.isAutoOutput(), "O", mouseX, mouseY);

        // Player inventory slots
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Rows at y 83, 101 and 119, then the hotbar at 141, 18 pixels apart to match slot
                // frames.
                drawSlot(guiGraphics, x + 7 + col * 18, y + 83 + row * 18, false);
            }
        }
        for (int col = 0; col < 9; col++) {
            drawSlot(guiGraphics, x + 7 + col * 18, y + 141, false);
        }
    }

    /**
     * Hook for subclasses; x and y are the screen's top-left corner.
     */
    protected void renderMachine(GuiGraphics guiGraphics, int x, int y) {
        // Frames every slot except the last two, the upgrades already drawn at fixed positions.
        for (Slot slot : menu.slots.subList(0, menu.slots.size() - 2)) {
            drawSlot(guiGraphics, x + slot.x - 1, y + slot.y - 1, false);
        }
        guiGraphics.fill(x + 116, y + 39, x + 130, y + 47, 0xFF555555);
        // The 14 by 8 track stays grey while idle, as getScaledProgress returns 0.
        guiGraphics.fill(x + 116, y + 39, x + 116 + menu.getScaledProgress(14), y + 47, 0xFF00AA00);
    }

    private void drawInsetPanel(GuiGraphics guiGraphics, int x, int y, int width, int height) {
        // Dark top and left, light right and bottom edges make the panel look sunken; the inside
        // is filled one pixel in from each edge.
        guiGraphics.fill(x, y, x + width, y + 1, 0xFF555555);
        guiGraphics.fill(x, y, x + 1, y + height, 0xFF555555);
        guiGraphics.fill(x + width - 1, y, x + width, y + height, 0xFFFFFFFF);
        guiGraphics.fill(x, y + height - 1, x + width, y + height, 0xFFFFFFFF);
        guiGraphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF8B8B8B);
    }

    protected void drawSlot(GuiGraphics guiGraphics, int x, int y, boolean highlight) {
        // An 18-pixel frame around a 16-pixel item with a dark inner top and left line for depth;
        // highlight changes only the border colour.
        int borderColor = highlight ? 0xFF3030B0 : 0xFF555555;
        guiGraphics.fill(x, y, x + 18, y + 18, borderColor);
        guiGraphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF8B8B8B);
        guiGraphics.fill(x + 1, y + 1, x + 17, y + 2, 0xFF555555);
        guiGraphics.fill(x + 1, y + 1, x + 2, y + 17, 0xFF555555);
    }

    private void drawEnergyBar(GuiGraphics guiGraphics, int x, int y) {
        // Background
        guiGraphics.fill(x, y, x + ENERGY_WIDTH, y + ENERGY_HEIGHT, 0xFF555555);
        guiGraphics.fill(x + 1, y + 1, x + ENERGY_WIDTH - 1, y + ENERGY_HEIGHT - 1, 0xFF1A0000);

        // Fill based on energy percentage
        int fillHeight = menu.getScaledEnergy(ENERGY_HEIGHT - 2);
        if (fillHeight > 0) {
            int fillY = y + ENERGY_HEIGHT - 1 - fillHeight;

            // Draw energy gradient (dark red to bright red)
            for (int i = 0; i < fillHeight; i++) {
                float pct = (float) i / (ENERGY_HEIGHT - 2);
                // Red rises from 0xA0 on the bottom row to about 253 at the top of a full bar,
                // adding i / 52 of 0x5F; green and blue stay 0x14.
                int red = (int) (0xA0 + pct * 0x5F);
                int color = 0xFF000000 | (red << 16) | 0x14 << 8 | 0x14;
                // Row i covers y + 52 - i, so i = 0 is the lowest inner row and rows climb upward.
                guiGraphics.fill(x + 1, fillY + fillHeight - i - 1, x + ENERGY_WIDTH - 1, fillY + fillHeight - i, color);
            }
        }
    }

    private void drawAutoButton(GuiGraphics guiGraphics, int x, int y, boolean active, String label, int mouseX, int mouseY) {
        int size = 8;
        // Hover uses absolute screen coordinates, since x and y already include leftPos and
        // topPos.
        boolean hovering = mouseX >= x && mouseX < x + size && mouseY >= y && mouseY < y + size;

        int color;
        if (active) {
            color = hovering ? 0xFF00DD00 : 0xFF00AA00;
        } else {
            color = hovering ? 0xFF777777 : 0xFF555555;
        }

        guiGraphics.fill(x, y, x + size, y + size, 0xFF333333);
        guiGraphics.fill(x + 1, y + 1, x + size - 1, y + size - 1, color);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // super.render draws background, slots and labels first so these tooltips land on top;
        // renderTooltip covers hovered item stacks.
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);

        // Tooltip for energy bar
        if (isHovering(ENERGY_X, ENERGY_Y, ENERGY_WIDTH, ENERGY_HEIGHT, mouseX, mouseY)) {
            List<Component> tooltip = new ArrayList<>();
            // The § prefixes set text colour.
            tooltip.add(Component.literal("§eEnergy Storage"));
            tooltip.add(Component.literal("§7" + formatEnergy(menu.getEnergy()) + " / " + formatEnergy(menu.getMaxEnergy()) + " RF"));
            addEnergyInfo(tooltip);
            guiGraphics.renderTooltip(this.font, tooltip, java.util.Optional.empty(), mouseX, mouseY);
        }

        // Tooltip for auto buttons
        if (isHovering(AUTO_INPUT_X, AUTO_BTN_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isAutoInput() ? "§aON" : "§cOFF";
            guiGraphics.renderTooltip(this.font, Component.literal("Auto Input: " + status), mouseX, mouseY);
        }
        if (isHovering(AUTO_OUTPUT_X, AUTO_BTN_Y, 8, 8, mouseX, mouseY)) {
            String status = menu.isAutoOutput() ? "§aON" : "§cOFF";
            guiGraphics.renderTooltip(this.font, Component.literal("Auto Output: " + status), mouseX, mouseY);
        }

        // Tooltip for upgrade slots
        if (isHovering(UPGRADE_X - 1, UPGRADE_1_Y - 1, 18, 18, mouseX, mouseY)) {
            // Hit boxes cover the full 18-pixel frames, one pixel up and left of the slot
            // position.
            guiGraphics.renderTooltip(this.font, Component.literal("§aSpeed Upgrade Slot"), mouseX, mouseY);
        }
        if (isHovering(UPGRADE_X - 1, UPGRADE_2_Y - 1, 18, 18, mouseX, mouseY)) {
            guiGraphics.renderTooltip(this.font, Component.literal("§6Efficiency Upgrade Slot"), mouseX, mouseY);
        }
    }

    /**
     * Lines a machine adds to the energy tooltip.
     */
    protected void addEnergyInfo(List<Component> tooltip) {
    }

    protected boolean isHovering(int x, int y, int width, int height, int mouseX, int mouseY) {
        // Offsets are relative to the screen's corner and ranges are half-open, so a mouse on x +
        // width is outside.
        return mouseX >= this.leftPos + x && mouseX < this.leftPos + x + width &&
               mouseY >= this.topPos + y && mouseY < this.topPos + y + height;
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        int x = this.leftPos;
        int y = this.topPos;

        // Check auto buttons
        if (mouseX >= x + AUTO_INPUT_X && mouseX < x + AUTO_INPUT_X + 8 &&
            mouseY >= y + AUTO_BTN_Y && mouseY < y + AUTO_BTN_Y + 8) {
            // The payload's flag is true for the input button and false for the output one; the
            // hit box matches the drawn 8-pixel button.
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), true));
            // Returning true consumes the click so super.mouseClicked doesn't also handle it.
            return true;
        }
        if (mouseX >= x + AUTO_OUTPUT_X && mouseX < x + AUTO_OUTPUT_X + 8 &&
            mouseY >= y + AUTO_BTN_Y && mouseY < y + AUTO_BTN_Y + 8) {
            PacketDistributor.sendToServer(new ToggleAutoSettingPayload(menu.getBlockPos(), false));
            return true;
        }

        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Dark grey without shadow, at positions set in init relative to the screen corner.
        guiGraphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040, false);
        guiGraphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040, false);
    }

    private String formatEnergy(int energy) {
        // Example: 1,000,000 gives "1.00M", 34,464 gives "34.5K" and 999 stays "999".
        if (energy >= 1000000) {
            return String.format("%.2fM", energy / 1000000.0);
        } else if (energy >= 1000) {
            return String.format("%.1fK", energy / 1000.0);
        }
        return String.valueOf(energy);
    }
}
