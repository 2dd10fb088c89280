// Stand-in for Minecraft's Player; openMenu plays the server and the client in one process.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final double x, y, z;
    public final Inventory inventory = new Inventory(this);
    public net.minecraft.world.inventory.AbstractContainerMenu containerMenu;

    public Player(Level level, double x, double y, double z) { this.level = level; this.x = x; this.y = y; this.z = z; }
    public Level level() { return level; }

    public boolean canInteractWithBlock(net.minecraft.core.BlockPos pos, double distance) {
        // Distance is measured from the player's stored position to the block's centre: at (20, 0,
        // 0) against the origin block that is about 19.5, which fails. Minecraft measures from the
        // eyes to the block's box against the player's interaction range.
        return Math.hypot(Math.hypot(x - pos.x() - 0.5, y - pos.y() - 0.5), z - pos.z() - 0.5) < 4.5 + distance;
    }

    /**
     * Server and client work happen in one call here: the menu id is always 1, the client copy is
     * built at once from the written extra data and kept in remote, and the screen opens at a
     * fixed 427 by 240. In Minecraft the server sends this in a packet and the client builds its
     * menu and screen on arrival.
     */
    public void openMenu(net.minecraft.world.MenuProvider provider, java.util.function.Consumer<FriendlyByteBuf> extraData) {
        // Any menu already open is replaced without being closed, unlike Minecraft, which closes
        // it first.
        containerMenu = provider.createMenu(1, inventory, this);
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        extraData.accept(buffer);
        containerMenu.remote = containerMenu.getType().factory().create(1, inventory, buffer);
        Minecraft client = Minecraft.getInstance();
        client.player = this;
        client.screen = net.neoforged.neoforge.client.event.RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType()).create(containerMenu.remote, inventory, provider.getDisplayName());
        client.screen.init(client, 427, 240);
        containerMenu.broadcastChanges();
    }
}
