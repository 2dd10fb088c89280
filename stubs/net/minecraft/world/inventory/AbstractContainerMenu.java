// Stand-in for Minecraft's AbstractContainerMenu; broadcastChanges() sets its remote client copy's data as 16-bit values.
package net.minecraft.world.inventory;

/**
 * Drops the container id, which Minecraft keeps, and broadcastChanges copies every data value into
 * remote directly instead of sending changes to listeners.
 */
public abstract class AbstractContainerMenu {
    public final java.util.List<Slot> slots = new java.util.ArrayList<>();
    private final MenuType<?> menuType;
    private ContainerData data;
    public AbstractContainerMenu remote;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected void addSlot(Slot slot) { slots.add(slot); }
    protected void addDataSlots(ContainerData data) { this.data = data; }
    public abstract net.minecraft.world.item.ItemStack quickMoveStack(net.minecraft.world.entity.player.Player player, int index);
    public abstract boolean stillValid(net.minecraft.world.entity.player.Player player);

    public void broadcastChanges() {
        for (int i = 0; i < data.getCount(); i++) remote.data.set(i, (short) data.get(i));
    }
}
