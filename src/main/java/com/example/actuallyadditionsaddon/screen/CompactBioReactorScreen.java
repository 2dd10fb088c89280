/*
 * Draws the Compact Bio-Reactor's panel on top of the shared MachineScreen frame: an eight-slot
 * biomass grid, a segmented diversity bar with the current RF/t, a seed slot frame and a canola
 * oil gauge, plus hover tooltips for those three areas. Every value shown is read from the menu on
 * each frame, so the screen keeps no state of its own. renderMachine receives the panel's top-left
 * corner and offsets the layout constants from it, while the tooltip checks pass the same
 * constants unchanged to isHovering, which measures from the GUI origin itself.
 */
package com.example.actuallyadditionsaddon.screen;

import com.example.actuallyadditionsaddon.menu.CompactBioReactorMenu;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

/**
 * Client-side GUI for the Compact Bio-Reactor.
 * Displays the bio generation slots with diversity indicator.
 */
public class CompactBioReactorScreen extends MachineScreen<CompactBioReactorMenu> {

    // Layout constants
    private static final int BIO_START_X = 44;
    private static final int BIO_START_Y = 18;
    /**
     * Four columns by two rows gives eight biomass slots, matching the eight segments of the
     * diversity bar.
     */
    private static final int BIO_COLS = 4;
    private static final int BIO_ROWS = 2;

    // Diversity indicator (under biomass slots)
    private static final int DIVERSITY_X = 44;
    /**
     * The bar sits just under the grid: 18 + 2 * 18 = 54, so y 56 leaves a two-pixel gap, and its
     * width 72 = 4 * 18 spans the grid exactly.
     */
    private static final int DIVERSITY_Y = 56;
    private static final int DIVERSITY_WIDTH = 72;
    private static final int DIVERSITY_HEIGHT = 12;

    // Fluid tank
    private static final int FLUID_X = 134;
    private static final int FLUID_Y = 16;
    private static final int FLUID_WIDTH = 16;
    /**
     * Height 54 leaves 52 inner pixels inside the one-pixel border; that inner height is the scale
     * used for the fluid fill.
     */
    private static final int FLUID_HEIGHT = 54;

    // Empowered seed slot
    private static final int SEED_X = 116;
    private static final int SEED_Y = 52;

    public CompactBioReactorScreen(CompactBioReactorMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderMachine(GuiGraphics guiGraphics, int x, int y) {
        // Biomass slots (4x2 grid)
        for (int row = 0; row < BIO_ROWS; row++) {
            for (int col = 0; col < BIO_COLS; col++) {
                // Each frame is drawn one pixel up and left of the slot position so the 18-pixel
                // frame surrounds the 16-pixel item; for column 3, row 1 that gives x + 44 + 54 -
                // 1 = x + 97 and y + 18 + 18 - 1 = y + 35.
                int slotX = x + BIO_START_X + col * 18 - 1;
                int slotY = y + BIO_START_Y + row * 18 - 1;
                drawSlot(guiGraphics, slotX, slotY, false);
            }
        }

        // Diversity indicator
        drawDiversityIndicator(guiGraphics, x + DIVERSITY_X, y + DIVERSITY_Y);

        // Empowered seed slot
        drawSlot(guiGraphics, x + SEED_X - 1, y + SEED_Y - 1, false);

        // Fluid tank
        drawFluidTank(guiGraphics, x + FLUID_X, y + FLUID_Y);
    }

    private void drawDiversityIndicator(GuiGraphics guiGraphics, int x, int y) {
        int diversity = menu.getDiversityCount();

        // Draw background
        guiGraphics.fill(x, y, x + DIVERSITY_WIDTH, y + DIVERSITY_HEIGHT, 0xFF555555);
        guiGraphics.fill(x + 1, y + 1, x + DIVERSITY_WIDTH - 1, y + DIVERSITY_HEIGHT - 1, 0xFF2A2A2A);

        // Draw diversity segments (8 total, based on diversity count)
        int segmentWidth = (DIVERSITY_WIDTH - 2) / 8;
        for (int i = 0; i < 8; i++) {
            int segX = x + 1 + i * segmentWidth;
            int segW = segmentWidth - 1;

            // A diversity of zero leaves every segment dark, and any value of eight or more fills
            // all eight.
            if (i < diversity) {
                // Filled segment - green gradient based on position
                int greenVal = 100 + (i * 20);
                int color = 0xFF000000 | (greenVal << 8);
                guiGraphics.fill(segX, y + 2, segX + segW, y + DIVERSITY_HEIGHT - 2, color);
            } else {
                // Empty segment
                guiGraphics.fill(segX, y + 2, segX + segW, y + DIVERSITY_HEIGHT - 2, 0xFF1A1A1A);
            }
        }

        // Draw RF/t text if generating
        if (diversity > 0) {
            String rfPerTick = menu.getRFPerTick() + " RF/t";
            // The RF/t text is centred across the bar width and drawn over the segments.
            int textX = x + (DIVERSITY_WIDTH - this.font.width(rfPerTick)) / 2;
            guiGraphics.drawString(this.font, rfPerTick, textX, y + 2, 0xFFFFFF00, false);
        }
    }

    private void drawFluidTank(GuiGraphics guiGraphics, int x, int y) {
        // Background
        guiGraphics.fill(x, y, x + FLUID_WIDTH, y + FLUID_HEIGHT, 0xFF555555);
        guiGraphics.fill(x + 1, y + 1, x + FLUID_WIDTH - 1, y + FLUID_HEIGHT - 1, 0xFF1A1A00);

        // Fill based on fluid percentage
        int fillHeight = menu.getScaledFluid(FLUID_HEIGHT - 2);
        if (fillHeight > 0) {
            int fillY = y + FLUID_HEIGHT - 1 - fillHeight;

            // Draw fluid - yellowish color for canola oil
            for (int i = 0; i < fillHeight; i++) {
                float pct = (float) i / (FLUID_HEIGHT - 2);
                int green = (int) (0x8C + pct * 0x50);
                int red = (int) (0xB4 + pct * 0x4B);
                int color = 0xFF000000 | (red << 16) | (green << 8) | 0x14;
                // Row i sits at fillY + fillHeight - i - 1, so i = 0 lands on the bottom inner
                // row, y + FLUID_HEIGHT - 2.
                guiGraphics.fill(x + 1, fillY + fillHeight - i - 1, x + FLUID_WIDTH - 1, fillY + fillHeight - i, color);
            }
        }
    }

    @Override
    protected void addEnergyInfo(List<Component> tooltip) {
        int rfPerTick = menu.getRFPerTick();
        // The blank line spaces the generation line from the entries above; nothing is added while
        // the reactor is idle.
        if (rfPerTick > 0) {
            tooltip.add(Component.literal(""));
            tooltip.add(Component.literal("§aGenerating: §f+" + rfPerTick + " RF/t"));
        }
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The base screen is rendered first so these tooltips are drawn over it.
        super.render(guiGraphics, mouseX, mouseY, partialTick);

        // Tooltip for diversity indicator
        if (isHovering(DIVERSITY_X, DIVERSITY_Y, DIVERSITY_WIDTH, DIVERSITY_HEIGHT, mouseX, mouseY)) {
            List<Component> tooltip = new ArrayList<>();
            int diversity = menu.getDiversityCount();
            tooltip.add(Component.literal("§eBio Diversity"));
            tooltip.add(Component.literal("§7Unique item types: §f" + diversity + "/8"));

            if (diversity > 0) {
                // Base RF = (diversity * 2)²
                int basePerTick = diversity * 2 * diversity * 2;
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§aBase: §f(" + diversity + " x 2)² = " + basePerTick + " RF/t"));
            }

            // Show active multipliers
            boolean hasOil = menu.hasCanolaOil();
            boolean hasSeed = menu.hasEmpoweredSeed();
            int speedCount = menu.getSpeedUpgradeCount();
            int efficiencyCount = menu.getEfficiencyUpgradeCount();

            // The section heading appears only when at least one multiplier is active; two
            // efficiency upgrades read +50% and three speed upgrades read -30%.
            if (hasOil || hasSeed || speedCount > 0 || efficiencyCount > 0) {
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§dMultipliers:"));

                if (efficiencyCount > 0) {
                    tooltip.add(Component.literal("§6  Efficiency: §f+" + (efficiencyCount * 25) + "%"));
                }

                if (hasOil) {
                    tooltip.add(Component.literal("§e  Refined Canola Oil: §fx5.0"));
                }

                if (hasSeed) {
                    tooltip.add(Component.literal("§b  Empowered Seed: §fx3.0"));
                }

                if (speedCount > 0) {
                    int speedBonus = speedCount * 10;
                    tooltip.add(Component.literal("§a  Speed: §f-" + speedBonus + "% burn time"));
                }
            }

            if (diversity > 0) {
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§aTotal output: §f" + menu.getRFPerTick() + " RF/t"));
            }

            // No extra tooltip image is attached, so only the text lines are shown.
            guiGraphics.renderTooltip(this.font, tooltip, java.util.Optional.empty(), mouseX, mouseY);
        }

        // Tooltip for fluid tank
        if (isHovering(FLUID_X, FLUID_Y, FLUID_WIDTH, FLUID_HEIGHT, mouseX, mouseY)) {
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.literal("§eRefined Canola Oil Tank"));
            tooltip.add(Component.literal("§7" + menu.getFluidAmount() + " / " + menu.getFluidCapacity() + " mB"));
            if (menu.hasCanolaOil()) {
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§aBonus: §fx5.0 RF output"));
                tooltip.add(Component.literal("§7Consumes 10 mB/tick"));
            } else {
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§7Add Refined Canola Oil for 5x bonus!"));
            }
            guiGraphics.renderTooltip(this.font, tooltip, java.util.Optional.empty(), mouseX, mouseY);
        }

        // Tooltip for empowered seed slot
        if (isHovering(SEED_X - 1, SEED_Y - 1, 18, 18, mouseX, mouseY)) {
            List<Component> tooltip = new ArrayList<>();
            tooltip.add(Component.literal("§bEmpowered Canola Seed Slot"));
            if (menu.hasEmpoweredSeed()) {
                tooltip.add(Component.literal("§aBonus: §fx3.0 RF output"));
            } else {
                tooltip.add(Component.literal("§7Add Empowered Canola Seed"));
                tooltip.add(Component.literal("§7for 3x bonus!"));
            }
            guiGraphics.renderTooltip(this.font, tooltip, java.util.Optional.empty(), mouseX, mouseY);
        }
    }
}
