// Stand-in for Minecraft's Minecraft.
package net.minecraft.client;

public class Minecraft {
    /**
     * getInstance returns this one holder, whose player and screen are set by Player.openMenu and
     * the test, while the real client fills them itself.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public net.minecraft.client.gui.screens.inventory.AbstractContainerScreen<?> screen;
    public static Minecraft getInstance() { return INSTANCE; }
}
