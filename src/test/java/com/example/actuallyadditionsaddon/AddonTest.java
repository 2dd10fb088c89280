package com.example.actuallyadditionsaddon;

import static de.ellpeck.actuallyadditions.mod.items.ActuallyItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.actuallyadditionsaddon.blockentity.*;
import com.example.actuallyadditionsaddon.menu.MachineMenu;
import de.ellpeck.actuallyadditions.mod.crafting.*;
import de.ellpeck.actuallyadditions.mod.fluids.InitFluids;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

/** The jobs as a player meets them: the mod loaded through the launcher, machines placed and ticked in a level. */
class AddonTest {
    final Level level = new Level(false);
    final ServerPlayer player = new ServerPlayer(level, 0.5, 2, 0.5);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /** Places a machine at x, 0, 0 and inserts three of each item into its slots in order through its item capability. */
    @SuppressWarnings("unchecked")
    <T extends MachineBlockEntity> T place(java.util.function.Supplier<? extends net.minecraft.world.level.block.Block> block, int x, Item... items) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.setBlockAndUpdate(pos, block.get().defaultBlockState());
        for (int slot = 0; slot < items.length; slot++) {
            level.getCapability(Capabilities.ItemHandler.BLOCK, pos, null).insertItem(slot, new ItemStack(items[slot], 3), false);
        }
        return (T) level.getBlockEntity(pos);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Uses the block at the origin, then hovers its screen at x, y and returns what the screen drew. */
    List<String> openAndHover(int x, int y) {
        BlockPos origin = new BlockPos(0, 0, 0);
        level.getBlockEntity(origin).getBlockState().getBlock().useWithoutItem(null, level, origin, player);
        var screen = Minecraft.getInstance().screen;
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, screen.getGuiLeft() + x, screen.getGuiTop() + y, 0);
        return graphics.text;
    }

    @Test
    void modLoadsItsTabAndJeiPages() {
        assertEquals("Actually Additions Addon", ModCreativeTabs.ADDON_TAB.get().getDisplayName().getString());
        assertEquals(List.of(ModBlocks.COMPACT_EMPOWERER.get().asItem(), ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get().asItem(),
            ModBlocks.COMPACT_BIO_REACTOR.get().asItem(), ModItems.SPEED_UPGRADE.get(), ModItems.EFFICIENCY_UPGRADE.get()),
            ModCreativeTabs.ADDON_TAB.get().getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertEquals("[compact_bio_reactor, compact_empowerer, automatic_atomic_reconstructor]", Launcher.REPORT.stream()
            .filter(line -> line.startsWith("jei")).map(line -> line.replaceAll(".*:(\\w+),.*", "$1")).toList().toString());
        assertThrows(IllegalStateException.class, DeferredRegister.create(Registries.ITEM, "test").register("unbound", () -> null)::get);
    }

    @Test
    void empowererCraftsInTheRecipesTimeForItsEnergyLessUpgrades() {
        level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(null, new EmpowererRecipe(Ingredient.of(CANOLA),
            List.of(Ingredient.of(RICE), Ingredient.of(RICE), Ingredient.of(FLAX_SEEDS), Ingredient.of(COFFEE_BEANS)),
            new ItemStack(EMPOWERED_CANOLA_SEED), 1000, 50))));
        MachineBlockEntity empowerer = place(ModBlocks.COMPACT_EMPOWERER, 0, CANOLA, COFFEE_BEANS, RICE, FLAX_SEEDS, RICE);
        var items = empowerer.getItemHandler();
        empowerer.getEnergyStorage().receiveEnergy(5000, false);
        tick(49);
        assertTrue(items.getStackInSlot(5).isEmpty());
        tick(1);
        assertTrue(items.getStackInSlot(5).is(EMPOWERED_CANOLA_SEED) && items.getStackInSlot(1).getCount() == 2);
        empowerer.getEnergyStorage().receiveEnergy(700, false);
        assertTrue(openAndHover(153, 17).contains("§7700 / 100.0K RF"));
        // Two upgrades of each kind take 40% of the time and 30% of the energy; eight leave one tick and no energy.
        for (int upgrades : new int[] {2, 6}) {
            items.insertItem(6, new ItemStack(ModItems.SPEED_UPGRADE.get(), upgrades), false);
            items.insertItem(7, new ItemStack(ModItems.EFFICIENCY_UPGRADE.get(), upgrades), false);
            tick(upgrades == 2 ? 30 : 1);
            assertEquals(upgrades == 2 ? 2 : 3, items.getStackInSlot(5).getCount());
            assertEquals(0, empowerer.getEnergyStorage().getEnergyStored());
        }
    }

    void addLaserRecipe(int energy) {
        level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(null, new LaserRecipe(Ingredient.of(CANOLA), new ItemStack(RICE), energy))));
    }

    @Test
    void reconstructorConvertsEachInputWhileItHasTheEnergy() {
        addLaserRecipe(500);
        MachineBlockEntity reconstructor = place(ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR, 0, CANOLA);
        for (int energy : new int[] {1000, 400}) {
            reconstructor.getEnergyStorage().receiveEnergy(energy, false);
            tick(200);
            assertEquals(1, reconstructor.getItemHandler().getStackInSlot(0).getCount());
            assertEquals(2, reconstructor.getItemHandler().getStackInSlot(2).getCount());
        }
        assertFalse(reconstructor.getItemHandler().isItemValid(1, new ItemStack(RICE)));
        assertTrue(openAndHover(0, 0).contains("Automatic Atomic Reconstructor"));
    }

    @Test
    void bioReactorMakesEnergyFromDiversityAndItsBonuses() {
        CompactBioReactorBlockEntity reactor = place(ModBlocks.COMPACT_BIO_REACTOR, 0, CANOLA, RICE, COFFEE_BEANS, ModItems.SPEED_UPGRADE.get());
        var items = reactor.getItemHandler();
        assertTrue(items.getStackInSlot(3).isEmpty());
        tick(10);
        assertEquals(360, reactor.getEnergyStorage().getEnergyStored());
        assertTrue(openAndHover(45, 57).containsAll(List.of("36 RF/t", "§7Unique item types: §f3/8")));
        // x5 for oil, x3 for the seed, x1.5 for two efficiency upgrades; the tank takes only oil.
        items.insertItem(8, new ItemStack(EMPOWERED_CANOLA_SEED), false);
        items.insertItem(10, new ItemStack(ModItems.EFFICIENCY_UPGRADE.get(), 2), false);
        var tank = level.getCapability(Capabilities.FluidHandler.BLOCK, new BlockPos(0, 0, 0), null);
        assertEquals(0, tank.fill(new FluidStack(null, 1000), FluidAction.EXECUTE));
        tank.fill(new FluidStack(InitFluids.REFINED_CANOLA_OIL, 1000), FluidAction.EXECUTE);
        tick(1);
        assertEquals(360 + 810, reactor.getEnergyStorage().getEnergyStored());
        assertEquals(990, reactor.getFluidTank().getFluidAmount());
        reactor.getEnergyStorage().setEnergy(1_000_000);
        tick(200);
        assertEquals(2, items.getStackInSlot(0).getCount());

        ItemRenderer itemRenderer = new ItemRenderer();
        @SuppressWarnings("unchecked")
        var provider = (BlockEntityRendererProvider<CompactBioReactorBlockEntity>) EntityRenderersEvent.BLOCK_ENTITY_RENDERERS.get(reactor.getType());
        provider.create(new BlockEntityRendererProvider.Context(itemRenderer)).render(reactor, 0, new com.mojang.blaze3d.vertex.PoseStack(), null, 0, 0);
        assertEquals(List.of(items.getStackInSlot(0), items.getStackInSlot(1), items.getStackInSlot(2)), itemRenderer.rendered);
    }

    @Test
    void ioButtonsToggleTheMachineThroughThePayloadOnlyWithinReach() {
        place(ModBlocks.COMPACT_EMPOWERER, 0);
        openAndHover(0, 0);
        var screen = Minecraft.getInstance().screen;
        screen.mouseClicked(screen.getGuiLeft() + 11, screen.getGuiTop() + 40, 0);
        assertTrue(((MachineMenu<?>) player.containerMenu).isAutoInput());
        level.tick();
        assertTrue(((MachineMenu<?>) screen.getMenu()).isAutoInput());
        Minecraft.getInstance().player = new ServerPlayer(level, 20, 0, 0);
        screen.mouseClicked(screen.getGuiLeft() + 20, screen.getGuiTop() + 40, 0);
        assertFalse(((MachineMenu<?>) player.containerMenu).isAutoOutput());
    }

    @Test
    void autoOutputFillsTheMachinesBesideAndAutoInputTakesFromThem() {
        CompactBioReactorBlockEntity reactor = place(ModBlocks.COMPACT_BIO_REACTOR, 0);
        reactor.toggleAutoOutput();
        reactor.getEnergyStorage().setEnergy(5000);
        MachineBlockEntity empowerer = place(ModBlocks.COMPACT_EMPOWERER, 1);
        tick(1);
        assertEquals(1000, empowerer.getEnergyStorage().getEnergyStored());
        // The reconstructor pushes its result into the empowerer beside it, and a reactor with auto input takes it.
        addLaserRecipe(0);
        place(ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR, 0, CANOLA).toggleAutoOutput();
        place(ModBlocks.COMPACT_BIO_REACTOR, 2).toggleAutoInput();
        tick(100);
        assertEquals(4, level.getCapability(Capabilities.EnergyStorage.BLOCK, new BlockPos(2, 0, 0), null).getEnergyStored());
    }

    @Test
    void machinesKeepTheirStateWhenSavedAndLoaded() {
        CompactBioReactorBlockEntity reactor = place(ModBlocks.COMPACT_BIO_REACTOR, 0, CANOLA, RICE);
        reactor.getFluidTank().fill(new FluidStack(InitFluids.REFINED_CANOLA_OIL, 500), FluidAction.EXECUTE);
        reactor.toggleAutoInput();
        tick(5);
        var saved = reactor.saveWithoutMetadata();
        place(ModBlocks.COMPACT_BIO_REACTOR, 1).loadWithComponents(saved);
        assertEquals(saved, level.getBlockEntity(new BlockPos(1, 0, 0)).saveWithoutMetadata());
        assertEquals("true 195 400 2", saved.getBoolean("AutoInput") + " " + saved.getInt("Progress") + " " + saved.getInt("Energy") + " " + saved.getInt("Diversity"));
    }
}
