/*
 * Registers the mod's items through a Forge deferred register under the antygravity namespace: the
 * arrow, a plain item, block items for ModBlocks entries and iron-tier feet armour. Every item
 * takes its properties from props, which places it in ModCreativeTabs.GLOWNA. The suppliers yield
 * values only after the register has run, and the block item factories call ModBlocks get() at
 * that point, so those blocks must already be registered. isWearingHeavyBoots lets other code
 * compare an entity's feet slot with the registered boots.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModItems {
    /**
     * Declared before every register call because static fields initialise in order; placed below
     * them, ITEMS would still be null when they run.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "antygravity");

    public static final Supplier<Item> STRZALA_ANTYGRAWITACYJNA =
            ITEMS.register("strzala_antygrawitacyjna", () -> new StrzalaAntygrawitacyjnaItem(props("strzala_antygrawitacyjna")));

    public static final Supplier<Item> GRAVITIUM =
            ITEMS.register("gravitium", () -> new Item(props("gravitium")));

    public static final Supplier<BlockItem> GRAVITIUM_BLOCK =
            ITEMS.register("gravitium_block", () -> new BlockItem(ModBlocks.GRAVITIUM_BLOCK.get(), props("gravitium_block")));

    public static final Supplier<BlockItem> GRAVITIUM_SLAB =
            ITEMS.register("gravitium_slab", () -> new BlockItem(ModBlocks.GRAVITIUM_SLAB.get(), props("gravitium_slab")));

    public static final Supplier<BlockItem> GRAVITY_CONSOLE =
            ITEMS.register("gravity_console", () -> new BlockItem(ModBlocks.GRAVITY_CONSOLE.get(), props("gravity_console")));

    public static final Supplier<BlockItem> GRAVITY_ANCHOR_CORE =
            ITEMS.register("gravity_anchor_core", () -> new BlockItem(ModBlocks.GRAVITY_ANCHOR_CORE.get(), props("gravity_anchor_core")));

    public static final Supplier<Item> HEAVY_BOOTS =
            ITEMS.register("heavy_boots", () -> makeBoots(props("heavy_boots")));

    public static final Supplier<BlockItem> GRAVITY_ANCHOR =
            ITEMS.register("gravity_anchor", () -> new BlockItem(ModBlocks.GRAVITY_ANCHOR.get(), props("gravity_anchor")));

    public static final Supplier<BlockItem> ANTYGRAVITY_TNT =
            ITEMS.register("antygravity_tnt", () -> new BlockItem(ModBlocks.ANTYGRAVITY_TNT.get(), props("antygravity_tnt")));

    public static final Supplier<BlockItem> GRAVITY_OBSERVER =
            ITEMS.register("gravity_observer", () -> new BlockItem(ModBlocks.GRAVITY_OBSERVER.get(), props("gravity_observer")));

    static final String BOOTS_ARMOR_TEX =
            "antygravity:textures/models/armor/heavy_boots_layer_1.png";

    /**
     * Compares item identity, not stack contents. An empty feet slot gives an empty stack whose
     * item is not the boots, so the result is false. Damage or NBT on the boots does not affect
     * the result.
     */
    public static boolean isWearingHeavyBoots(LivingEntity living) {
        ItemStack boots = living.m_6844_(EquipmentSlot.FEET);
        return boots.m_41720_() == HEAVY_BOOTS.get();
    }

    private static Item makeBoots(Item.Properties props) {
        // An anonymous ArmorItem with iron material in the feet slot. getArmorTexture ignores
        // stack, entity, slot and type, so every render layer uses BOOTS_ARMOR_TEX.
        return new ArmorItem(ArmorMaterials.IRON, EquipmentSlot.FEET, props) {
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
                return BOOTS_ARMOR_TEX;
            }
        };
    }

    /**
     * The name argument does not affect the result. Every call returns new properties placed in
     * the GLOWNA tab.
     */
    static Item.Properties props(String name) {
        return new Item.Properties().m_41491_(ModCreativeTabs.GLOWNA);
    }
}
