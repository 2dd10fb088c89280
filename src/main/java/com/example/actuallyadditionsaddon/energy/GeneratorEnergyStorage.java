package com.example.actuallyadditionsaddon.energy;

import net.neoforged.neoforge.energy.EnergyStorage;

/**
 * Custom EnergyStorage for generators that produces RF internally.
 * Cannot receive energy from outside - only generates and outputs.
 */
public class GeneratorEnergyStorage extends EnergyStorage {

    public GeneratorEnergyStorage(int capacity, int maxExtract) {
        // Passing 0 as maxReceive makes canReceive() false, so pipes and cables never push energy
        // in.
        super(capacity, 0, maxExtract); // maxReceive = 0 (can't receive)
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // Generators can't receive energy from external sources
        return 0;
    }

    /**
     * Internal method to add energy, capped at capacity
     */
    public void addEnergy(int amount) {
        // Sums near Integer.MAX_VALUE overflow before the cap applies; a negative amount lowers
        // energy with no floor at zero.
        this.energy = Math.min(this.energy + amount, this.capacity);
    }

    /**
     * Internal method to remove energy, never going below zero
     */
    public void removeEnergy(int amount) {
        this.energy = Math.max(this.energy - amount, 0);
    }

    /**
     * Set energy directly, clamped between zero and capacity
     */
    public void setEnergy(int amount) {
        // Clamps to 0..capacity, so stored values from a larger capacity get trimmed on load.
        this.energy = Math.max(0, Math.min(amount, this.capacity));
    }
}
