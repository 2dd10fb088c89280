// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private BiConsumer<Object, Consumer<ItemLike>> items;

    public static CreativeModeTab builder() { return new CreativeModeTab(); }
    public CreativeModeTab title(Component title) { this.title = title; return this; }
    /**
     * The icon is ignored.
     */
    public CreativeModeTab icon(Supplier<ItemStack> icon) { return this; }
    public CreativeModeTab displayItems(BiConsumer<Object, Consumer<ItemLike>> items) { this.items = items; return this; }
    public CreativeModeTab build() { return this; }
    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> list = new ArrayList<>();
        // Rebuilds the list on every call and passes null for the parameters.
        items.accept(null, item -> list.add(new ItemStack(item)));
        return list;
    }
}
