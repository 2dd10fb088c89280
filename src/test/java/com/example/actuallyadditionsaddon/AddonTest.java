/*
 * Drives the addon's machines through the stub world in one process. Each test places blocks and
 * fills their slots through the item capability, then ticks the level and reads back energy, slot
 * counts, screen text and rendered stacks. The place, tick and openAt helpers share the level and
 * player fields. openAt always uses the block at the origin, so a machine must be placed there
 * first. Launcher.load runs once before all tests, and the JEI check reads the lines collected in
 * Launcher.REPORT.
 */
package com.example.actuallyadditionsaddon;

import static de.ellpeck.actuallyadditions.mod.items.ActuallyItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.actuallyadditionsaddon.blockentity.*;
import com.example.actuallyadditionsaddon.menu.MachineMenu;
import de.ellpeck.actuallyadditions.mod.crafting.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.Level;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler.FluidAction;
import org.junit.jupiter.api.*;

class AddonTest {
    /**
     * JUnit makes a new instance for each test by default, so every test starts with its own level
     * and player.
     */
    final Level level = new Level(false);
    /**
     * At (0.5, 2, 0.5) the player is 1.5 blocks from the origin block's centre, inside the 4.5
     * reach that canInteractWithBlock checks.
     */
    final ServerPlayer player = new ServerPlayer(level, 0.5, 2, 0.5);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    /** Places a machine at x, 0, 0, puts three of each item into its slots through its capability, sets the recipe. */
    <T extends MachineBlockEntity> T place(java.util.function.Supplier<? extends net.minecraft.world.level.block.Block> block, int x, Object recipe, Item... items) {
        BlockPos pos = new BlockPos(x, 0, 0);
        level.setBlockAndUpdate(pos, block.get().defaultBlockState());
        for (int slot = 0; slot < items.length; slot++) {
            // Slot i receives three of items[i], asked for through the capability with a null
            // side, so the order of items must follow the machine's slot order.
            level.getCapability(net.neoforged.neoforge.capabilities.Capabilities.ItemHandler.BLOCK, pos, null).insertItem(slot, new ItemStack(items[slot], 3), false);
        }
        // The recipe manager's whole list is swapped for this one holder, so a later place call,
        // even one with a null recipe, drops the recipe set before it.
        level.getRecipeManager().replaceRecipes(List.of(new RecipeHolder<>(null, recipe)));
        // The cast is unchecked, so a wrong type only fails where the caller assigns the result.
        return (T) level.getBlockEntity(pos);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    /** Uses the machine at the origin and returns what its screen draws with the mouse at x, y of its image. */
    List<String> openAt(int x, int y) {
        // The block is used with a null state; the screen rendered next is whatever
        // Minecraft.getInstance().screen holds after this use.
        level.getBlockEntity(new BlockPos(0, 0, 0)).getBlockState().getBlock().useWithoutItem(null, level, new BlockPos(0, 0, 0), player);
        GuiGraphics graphics = new GuiGraphics();
        // 125 and 37 are the leftPos and topPos that init gives a 176 by 166 image on the 427 by
        // 240 screen openMenu sets up: (427 - 176) / 2 = 125 and (240 - 166) / 2 = 37.
        Minecraft.getInstance().screen.render(graphics, 125 + x, 37 + y, 0);
        return graphics.text;
    }

    @Test
    void modLoadsItsTabAndJeiPages() {
        // The name and the item count are joined into one string, so a single assertion checks the
        // title and that the tab holds five items.
        assertEquals("Actually Additions Addon 5", ModCreativeTabs.ADDON_TAB.get().getDisplayName() + " " + ModCreativeTabs.ADDON_TAB.get().getDisplayItems().size());
        // distinct drops repeated report lines, so a page reported twice counts once and exactly
        // three different pages must appear.
        assertEquals(3, Launcher.REPORT.stream().filter(line -> line.toString().matches("jei info page: 1 actuallyadditionsaddon:.*, \\d+ lines")).distinct().count());
        // The holder registered after loading must not resolve, so calling get on it has to throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, ModItems.ITEMS.register("unbound", () -> null)::get);
    }

    @Test
    void empowererCraftsInTheRecipesTimeForItsEnergyLessUpgradesAndItsButtonsToggleIt() {
        // The modifiers are listed as rice, rice, flax, coffee, but slots 1 to 4 hold coffee,
        // rice, flax, rice, so the expected craft needs matching that ignores order.
        MachineBlockEntity empowerer = place(ModBlocks.COMPACT_EMPOWERER, 0, new EmpowererRecipe(Ingredient.of(CANOLA), List.of(Ingredient.of(RICE),
            Ingredient.of(RICE), Ingredient.of(FLAX_SEEDS), Ingredient.of(COFFEE_BEANS)), new ItemStack(EMPOWERED_CANOLA_SEED), 1000, 50),
            CANOLA, COFFEE_BEANS, RICE, FLAX_SEEDS, RICE);
        var items = empowerer.getItemHandler();
        empowerer.getEnergyStorage().receiveEnergy(1000, false);
        // 49 of the 50 ticks pass here, so the first pass sees no output yet, and its single tick
        // finishes the craft and spends all 1000 RF.
        tick(49);
        int crafted = 0;
        // Two upgrades of each kind take 40% of the time and 30% of the energy; eight leave one tick and no energy.
        for (int upgrades : new int[] {0, 2, 6}) {
            // Upgrades add to what slots 6 and 7 already hold, so the passes run with 0, then 2,
            // then 8 of each.
            items.insertItem(6, new ItemStack(ModItems.SPEED_UPGRADE.get(), upgrades), false);
            items.insertItem(7, new ItemStack(ModItems.EFFICIENCY_UPGRADE.get(), upgrades), false);
            // crafted++ counts finished crafts: before pass n the output slot holds n seeds and
            // the coffee slot holds 3 - n.
            assertTrue(items.getStackInSlot(5).getCount() == crafted && items.getStackInSlot(1).getCount() == 3 - crafted++);
            tick(upgrades == 2 ? 30 : 1);
            // Worked numbers: 1000 RF bare, 700 with two of each, and none with eight, so only the
            // last pass leaves the added 700.
            assertEquals(upgrades == 6 ? 700 : 0, empowerer.getEnergyStorage().getEnergyStored());
            // This refill covers the 700 RF two-upgrade craft, and after the last pass it leaves
            // the 1400 RF that the screen shows as 1.4K.
            empowerer.getEnergyStorage().receiveEnergy(700, false);
        }
        assertTrue(items.getStackInSlot(5).is(EMPOWERED_CANOLA_SEED) && openAt(153, 17).contains("§71.4K / 100.0K RF"));

        // The I button turns auto input on through the payload; a player out of reach cannot turn auto output on.
        var screen = Minecraft.getInstance().screen;
        // Screen coordinates are image (11, 40) moved by the same 125 and 37 offsets that openAt
        // uses.
        screen.mouseClicked(125 + 11, 37 + 40, 0);
        // The check comes after one level tick, so the toggle must have reached both the server
        // menu and its remote copy by then.
        level.tick();
        assertTrue(((MachineMenu<?>) player.containerMenu).isAutoInput() && ((MachineMenu<?>) player.containerMenu.remote).isAutoInput());
        // This client player stands 19.5 blocks from the origin block's centre along x, far past
        // reach, so the click at image (20, 40) must change nothing.
        Minecraft.getInstance().player = new ServerPlayer(level, 20, 0, 0);
        screen.mouseClicked(125 + 20, 37 + 40, 0);
        assertFalse(((MachineMenu<?>) player.containerMenu).isAutoOutput());
    }

    @Test
    void reconstructorConvertsEachInputWhileItHasTheEnergyAndPushesItsResultBeside() {
        MachineBlockEntity reconstructor = place(ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR, 0, new LaserRecipe(Ingredient.of(CANOLA), new ItemStack(RICE), 500), CANOLA);
        for (int energy : new int[] {1000, 400}) {
            reconstructor.getEnergyStorage().receiveEnergy(energy, false);
            // 1000 RF pays for two 500 RF conversions, taking slot 0 from 3 to 1 and putting 2 in
            // slot 2; the later 400 RF is short of 500, so the counts stay the same.
            tick(200);
            assertEquals("1 2", reconstructor.getItemHandler().getStackInSlot(0).getCount() + " " + reconstructor.getItemHandler().getStackInSlot(2).getCount());
        }
        assertTrue(openAt(0, 0).contains("Automatic Atomic Reconstructor"));
        // With auto output on it pushes its result into the empowerer beside it, where a reactor with auto input takes it.
        place(ModBlocks.COMPACT_EMPOWERER, 1, null);
        place(ModBlocks.COMPACT_BIO_REACTOR, 2, null).toggleAutoInput();
        reconstructor.toggleAutoOutput();
        tick(1);
        assertEquals(4, ((MachineBlockEntity) level.getBlockEntity(new BlockPos(2, 0, 0))).getEnergyStorage().getEnergyStored());
    }

    @Test
    void bioReactorMakesEnergyFromDiversityAndItsBonusesPushesItAndDrawsItsItems() {
        CompactBioReactorBlockEntity reactor = place(ModBlocks.COMPACT_BIO_REACTOR, 0, null, CANOLA, RICE, COFFEE_BEANS, ModItems.SPEED_UPGRADE.get());
        tick(10);
        // Ten ticks at 36 RF each make the 360.
        assertTrue(reactor.getEnergyStorage().getEnergyStored() == 360 && openAt(45, 57).contains("36 RF/t"));
        // x5 for oil, x3 for the seed, x1.5 for two efficiency upgrades.
        reactor.getItemHandler().insertItem(8, new ItemStack(EMPOWERED_CANOLA_SEED), false);
        reactor.getItemHandler().insertItem(10, new ItemStack(ModItems.EFFICIENCY_UPGRADE.get(), 2), false);
        reactor.getFluidTank().fill(new FluidStack(de.ellpeck.actuallyadditions.mod.fluids.InitFluids.REFINED_CANOLA_OIL, 1000), FluidAction.EXECUTE);
        tick(1);
        // One tick adds 36 × 5 × 3 × 1.5 = 810 to the 360 already stored, giving 1170, and uses 10
        // of the 1000 mB of oil.
        assertEquals("1170 990", reactor.getEnergyStorage().getEnergyStored() + " " + reactor.getFluidTank().getFluidAmount());
        reactor.getEnergyStorage().setEnergy(1_000_000);
        tick(200);
        var itemRenderer = new net.minecraft.client.renderer.entity.ItemRenderer();
        ((BlockEntityRendererProvider<CompactBioReactorBlockEntity>) net.neoforged.neoforge.client.event.EntityRenderersEvent.BLOCK_ENTITY_RENDERERS.get(reactor.getType()))
            .create(new BlockEntityRendererProvider.Context(itemRenderer)).render(reactor, 0, new com.mojang.blaze3d.vertex.PoseStack(), null, 0, 0);
        // The single render call must hand exactly three stacks to the item renderer, in this
        // order.
        assertEquals("[2 null, 2 null, 2 null]", itemRenderer.rendered.toString());
        // With auto output on it fills the empowerer beside it.
        reactor.toggleAutoOutput();
        MachineBlockEntity empowerer = place(ModBlocks.COMPACT_EMPOWERER, 1, null);
        tick(1);
        // One tick after auto output is turned on, the empowerer must hold exactly 1000 RF.
        assertEquals(1000, empowerer.getEnergyStorage().getEnergyStored());
    }
}
