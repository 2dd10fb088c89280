// Stand-in for the base mod's ItemLens.
package de.ellpeck.actuallyadditions.mod.items;

public class ItemLens extends net.minecraft.world.item.Item {
    public ItemLens(Properties properties) { super(properties); }
}
