// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent {
    public static final java.util.Map<MenuType<?>, ScreenConstructor<AbstractContainerMenu, ?>> SCREENS = new java.util.LinkedHashMap<>();

    public <M extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> void register(MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        // A duplicate overwrites here, where Minecraft's MenuScreens throws.
        SCREENS.put(type, (ScreenConstructor<AbstractContainerMenu, ?>) factory);
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<?>> {
        U create(T menu, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.network.chat.Component title);
    }
}
