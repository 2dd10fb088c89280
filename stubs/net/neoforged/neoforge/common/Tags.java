// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import java.util.HashSet;
import net.minecraft.tags.TagKey;

public final class Tags {
    public static final class Items {
        public static final TagKey<net.minecraft.world.item.Item> FOODS = new TagKey<>(new HashSet<>()), SEEDS = new TagKey<>(new HashSet<>()),
            CROPS = new TagKey<>(new HashSet<>());
    }
}
