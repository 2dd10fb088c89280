// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

/**
 * fill draws nothing here, and each draw or tooltip call only appends its strings to text, which
 * tests read back; Minecraft's GuiGraphics renders them.
 */
public class GuiGraphics {
    public final List<String> text = new ArrayList<>();
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void drawString(Font font, Object line, int x, int y, int color, boolean shadow) { text.add(line.toString()); }
    public void renderTooltip(Font font, List<Component> lines, Optional<?> image, int x, int y) { lines.forEach(line -> text.add(line.toString())); }
    public void renderTooltip(Font font, Component line, int x, int y) { text.add(line.toString()); }

    public static class Font {
        /**
         * Width is a flat six per character here, while Minecraft's Font adds up the width of each
         * glyph.
         */
        public int width(Object text) { return text.toString().length() * 6; }
    }
}
