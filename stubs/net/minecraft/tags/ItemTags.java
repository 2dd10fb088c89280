// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

public interface ItemTags {
    TagKey<net.minecraft.world.item.Item> SAPLINGS = new TagKey<>(new java.util.HashSet<>());
}
