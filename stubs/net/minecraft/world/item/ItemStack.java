// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item) { this(item, 1); }
    public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    /**
     * Always 64, where Minecraft reads the item's own max stack size.
     */
    public int getMaxStackSize() { return 64; }
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public boolean is(net.minecraft.tags.TagKey<Item> tag) { return !isEmpty() && tag.values().contains(item); }
    public ItemStack copyWithCount(int newCount) { return new ItemStack(item, newCount); }
    /**
     * Compares only the item and ignores components, unlike Minecraft.
     */
    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) { return a.item == b.item; }
    public String toString() { return getCount() + " " + item; }
}
