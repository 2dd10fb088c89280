/*
 * Declares the three machine blocks, each built around a supplier of its block entity type, and
 * gives each a block item of the same name in the shared item register.
 */
package com.example.actuallyadditionsaddon;

import com.example.actuallyadditionsaddon.block.MachineBlock;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS =
        DeferredRegister.create(Registries.BLOCK, "actuallyadditionsaddon");

    public static final DeferredHolder<Block, MachineBlock> COMPACT_EMPOWERER =
        registerBlock("compact_empowerer", () -> new MachineBlock(ModBlockEntities.COMPACT_EMPOWERER));

    public static final DeferredHolder<Block, MachineBlock> AUTOMATIC_ATOMIC_RECONSTRUCTOR =
        registerBlock("automatic_atomic_reconstructor", () -> new MachineBlock(ModBlockEntities.AUTOMATIC_ATOMIC_RECONSTRUCTOR));

    public static final DeferredHolder<Block, MachineBlock> COMPACT_BIO_REACTOR =
        registerBlock("compact_bio_reactor", () -> new MachineBlock(ModBlockEntities.COMPACT_BIO_REACTOR));

    /**
     * holder.get() is only valid once blocks are registered, so the block item reads it inside its
     * supplier, which the item register runs later.
     */
    private static DeferredHolder<Block, MachineBlock> registerBlock(String name, Supplier<MachineBlock> block) {
        DeferredHolder<Block, MachineBlock> holder = BLOCKS.register(name, block);
        ModItems.ITEMS.register(name, () -> new BlockItem(holder.get(), new Item.Properties()));
        return holder;
    }

    public static void register(IEventBus modEventBus) {
        // Without this call on the mod bus none of the holders above are ever bound.
        BLOCKS.register(modEventBus);
    }
}
