/*
 * Registers a menu type per machine; IMenuTypeExtension.create builds types whose client side is
 * constructed from the extra-data buffer, which carries the block position MachineBlock writes
 * when opening the menu.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.menu.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.*;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENUS =
        DeferredRegister.create(Registries.MENU, "actuallyadditionsaddon");

    /**
     * CompactEmpowererMenu::new resolves to the (id, inventory, buffer) constructor; the server
     * builds menus through the other constructor via MachineBlockEntity.createMenu.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<CompactEmpowererMenu>> COMPACT_EMPOWERER_MENU =
        MENUS.register("compact_empowerer", () -> IMenuTypeExtension.create(CompactEmpowererMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<AutomaticAtomicReconstructorMenu>> AUTOMATIC_ATOMIC_RECONSTRUCTOR_MENU =
        MENUS.register("automatic_atomic_reconstructor", () -> IMenuTypeExtension.create(AutomaticAtomicReconstructorMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<CompactBioReactorMenu>> COMPACT_BIO_REACTOR_MENU =
        MENUS.register("compact_bio_reactor", () -> IMenuTypeExtension.create(CompactBioReactorMenu::new));

    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
