/*
 * Empowerer screen with the default MachineScreen layout and no machine-specific drawing or
 * tooltip lines.
 */
package com.example.actuallyadditionsaddon.screen;

import com.example.actuallyadditionsaddon.menu.CompactEmpowererMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class CompactEmpowererScreen extends MachineScreen<CompactEmpowererMenu> {

    public CompactEmpowererScreen(CompactEmpowererMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}
