// Stand-in for NeoForge's Tags.
package net.neoforged.neoforge.common;

import java.util.HashSet;
import net.minecraft.tags.TagKey;

public interface Tags {
    interface Items {
        /**
         * Each tag starts empty and nothing fills it.
         */
        TagKey<net.minecraft.world.item.Item> FOODS = new TagKey<>(new HashSet<>()), SEEDS = new TagKey<>(new HashSet<>()), CROPS = new TagKey<>(new HashSet<>());
    }
}
