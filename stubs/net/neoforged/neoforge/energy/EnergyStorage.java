// Stand-in for NeoForge's EnergyStorage.
package net.neoforged.neoforge.energy;

public class EnergyStorage {
    protected int energy, capacity, maxReceive, maxExtract;

    public EnergyStorage(int capacity, int maxReceive, int maxExtract) { this.capacity = capacity; this.maxReceive = maxReceive; this.maxExtract = maxExtract; }
    public int getEnergyStored() { return energy; }
    public int getMaxEnergyStored() { return capacity; }

    public int receiveEnergy(int amount, boolean simulate) {
        int received = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, amount)));
        energy += simulate ? 0 : received;
        return received;
    }

    public int extractEnergy(int amount, boolean simulate) {
        int extracted = Math.max(0, Math.min(energy, Math.min(maxExtract, amount)));
        energy -= simulate ? 0 : extracted;
        return extracted;
    }
}
