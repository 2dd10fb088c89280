/*
 * Reconstructor screen using MachineScreen's shared layout unchanged: slot frames, progress bar,
 * energy bar, auto buttons and upgrade slots.
 */
package com.example.actuallyadditionsaddon.screen;

import com.example.actuallyadditionsaddon.menu.AutomaticAtomicReconstructorMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class AutomaticAtomicReconstructorScreen extends MachineScreen<AutomaticAtomicReconstructorMenu> {

    public AutomaticAtomicReconstructorScreen(AutomaticAtomicReconstructorMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }
}
