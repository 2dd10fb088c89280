// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

public final class ItemTags {
    public static final TagKey<net.minecraft.world.item.Item> SAPLINGS = new TagKey<>(new java.util.HashSet<>());
}
