// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private BiConsumer<Object, Consumer<ItemLike>> items;

    public static Builder builder() { return new Builder(); }
    public Component getDisplayName() { return title; }

    public List<ItemStack> getDisplayItems() {
        List<ItemStack> list = new ArrayList<>();
        items.accept(null, item -> list.add(new ItemStack(item)));
        return list;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();
        public Builder title(Component title) { tab.title = title; return this; }
        public Builder icon(Supplier<ItemStack> icon) { return this; }
        public Builder displayItems(BiConsumer<Object, Consumer<ItemLike>> items) { tab.items = items; return this; }
        public CreativeModeTab build() { return tab; }
    }
}
