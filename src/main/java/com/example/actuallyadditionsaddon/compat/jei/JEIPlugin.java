/*
 * Integrates with JEI to attach a text information page to each of the three addon machine items.
 * JEI finds the class through the @JeiPlugin annotation, identifies it by getPluginUid, and then
 * calls registerRecipes, which builds the texts through three private helpers. The text is fixed
 * literal strings with inline section-sign formatting codes. Nothing is read from the block
 * entities, so any change to machine speeds, costs or slots must be mirrored here by hand.
 */
package com.example.actuallyadditionsaddon.compat.jei;

import com.example.actuallyadditionsaddon.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class JEIPlugin implements IModPlugin {

    /**
     * JEI tells plugins apart by this id, so it must stay unique among JEI plugins and stable.
     */
    private static final ResourceLocation PLUGIN_ID = ResourceLocation.fromNamespaceAndPath(
        "actuallyadditionsaddon", "jei_plugin"
    );

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_ID;
    }

    /**
     * Each call pairs a fresh single-item stack of the machine block with its info components, and
     * JEI shows them on that item's information page in array order.
     */
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Add info pages for our custom machines
        registration.addIngredientInfo(
            new ItemStack(ModBlocks.COMPACT_BIO_REACTOR.get()),
            VanillaTypes.ITEM_STACK,
            getBioReactorInfo()
        );

        registration.addIngredientInfo(
            new ItemStack(ModBlocks.COMPACT_EMPOWERER.get()),
            VanillaTypes.ITEM_STACK,
            getCompactEmpowererInfo()
        );

        registration.addIngredientInfo(
            new ItemStack(ModBlocks.AUTOMATIC_ATOMIC_RECONSTRUCTOR.get()),
            VanillaTypes.ITEM_STACK,
            getAtomicReconstructorInfo()
        );
    }

    /**
     * Builds the page as a list and converts it to an array because addIngredientInfo takes
     * varargs Component; the list makes lines easy to insert or reorder.
     */
    private Component[] getBioReactorInfo() {
        List<Component> info = new ArrayList<>();
        // Each string starts with a section-sign code that Minecraft reads as a formatting prefix.
        // The code applies until the next code in the same string, so a mid-line code, as in the
        // per-type table, restyles only the rest of that line.
        info.add(Component.literal("§6Compact Bio Reactor"));
        info.add(Component.literal(""));
        info.add(Component.literal("§eGenerates RF from organic items based on diversity."));
        info.add(Component.literal("§7Does not consume items when energy is full."));
        info.add(Component.literal(""));
        info.add(Component.literal("§aAccepted Items:"));
        info.add(Component.literal("• Food items (apples, bread, etc.)"));
        info.add(Component.literal("• Seeds (wheat, melon, pumpkin, etc.)"));
        info.add(Component.literal("• Saplings (oak, birch, etc.)"));
        info.add(Component.literal("• Crops (wheat, carrots, potatoes)"));
        info.add(Component.literal("• Canola, Flax, Rice, Coffee"));
        info.add(Component.literal(""));
        info.add(Component.literal("§ePower Formula:"));
        // The table below follows this formula: 3 types gives (3 × 2)² = 36, and 8 types gives 16²
        // = 256.
        info.add(Component.literal("§fRF/tick = (Unique Items × 2)²"));
        info.add(Component.literal(""));
        info.add(Component.literal("§bPower Output by Diversity:"));
        info.add(Component.literal("§7• 1 type: §f4 RF/t"));
        info.add(Component.literal("§7• 2 types: §f16 RF/t"));
        info.add(Component.literal("§7• 3 types: §f36 RF/t"));
        info.add(Component.literal("§7• 4 types: §f64 RF/t"));
        info.add(Component.literal("§7• 5 types: §f100 RF/t"));
        info.add(Component.literal("§7• 6 types: §f144 RF/t"));
        info.add(Component.literal("§7• 7 types: §f196 RF/t"));
        info.add(Component.literal("§7• 8 types: §a256 RF/t §7(Base max)"));
        info.add(Component.literal(""));
        info.add(Component.literal("§dBonus Multipliers:"));
        info.add(Component.literal("§e• Refined Canola Oil: §fx5.0 RF output"));
        info.add(Component.literal("  §7(Requires fluid input, 10mB/tick)"));
        info.add(Component.literal("§b• Empowered Canola Seed: §fx3.0 RF output"));
        info.add(Component.literal("  §7(Place in dedicated slot)"));
        info.add(Component.literal(""));
        info.add(Component.literal("§dUpgrades:"));
        info.add(Component.literal("§a• Speed: §f-10% burn time per upgrade"));
        info.add(Component.literal("§6• Efficiency: §f+25% RF output per upgrade"));
        info.add(Component.literal(""));
        info.add(Component.literal("§cMaximum Output:"));
        // This total equals the 256 base times 5 for oil, 3 for the seed, and 3 for eight
        // efficiency upgrades counted as 1 + 8 × 0.25: 256 × 5 × 3 × 3 = 11,520.
        info.add(Component.literal("§f8 types + Oil + Seed + 8 Eff = §a11,520 RF/t!"));
        info.add(Component.literal(""));
        info.add(Component.literal("§7Tip: Use 8 different item types + Refined Canola Oil"));
        info.add(Component.literal("§7+ Empowered Seed for maximum power!"));
        return info.toArray(new Component[0]);
    }

    /**
     * Uses the same list-to-array pattern as the bio reactor page; the slot layout and upgrade
     * percentages here are text only.
     */
    private Component[] getCompactEmpowererInfo() {
        List<Component> info = new ArrayList<>();
        info.add(Component.literal("§6Compact Empowerer"));
        info.add(Component.literal(""));
        info.add(Component.literal("§eA 5-in-1 machine that combines the Empowerer"));
        info.add(Component.literal("§ewith 4 Display Stands into one block."));
        info.add(Component.literal(""));
        info.add(Component.literal("§aSlot Layout:"));
        info.add(Component.literal("• Center: Base item"));
        info.add(Component.literal("• 4 sides: Modifier items (any order)"));
        info.add(Component.literal("• Right: Output"));
        info.add(Component.literal(""));
        info.add(Component.literal("§dUpgrades:"));
        // Speed here cuts time by 20% per upgrade, against 10% burn time on the bio reactor page,
        // so each page must be edited separately when values change.
        info.add(Component.literal("§a• Speed: §f-20% crafting time per upgrade"));
        info.add(Component.literal("§6• Efficiency: §f-15% energy cost per upgrade"));
        info.add(Component.literal(""));
        info.add(Component.literal("§7Uses the same recipes as the standard Empowerer."));
        return info.toArray(new Component[0]);
    }

    /**
     * Mirrors the empowerer page in shape and upgrade percentages; only the title, description and
     * slot names differ.
     */
    private Component[] getAtomicReconstructorInfo() {
        List<Component> info = new ArrayList<>();
        info.add(Component.literal("§6Automatic Atomic Reconstructor"));
        info.add(Component.literal(""));
        info.add(Component.literal("§eAutomatically processes laser conversion recipes"));
        info.add(Component.literal("§ewithout needing to shoot items in the world."));
        info.add(Component.literal(""));
        info.add(Component.literal("§aSlot Layout:"));
        info.add(Component.literal("• Input: Item to convert"));
        info.add(Component.literal("• Lens: Optional lens slot"));
        info.add(Component.literal("• Output: Conversion result"));
        info.add(Component.literal(""));
        info.add(Component.literal("§dUpgrades:"));
        info.add(Component.literal("§a• Speed: §f-20% processing time per upgrade"));
        info.add(Component.literal("§6• Efficiency: §f-15% energy cost per upgrade"));
        info.add(Component.literal(""));
        info.add(Component.literal("§7Uses the same recipes as the Atomic Reconstructor."));
        return info.toArray(new Component[0]);
    }
}
