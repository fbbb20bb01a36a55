/*
 * Registers lead_feet, a rare enchantment for feet armour whose overridden int method returns 4,
 * and gives the rest of the mod one call to read an entity's level of it.
 */
package com.example.examplemod;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {
    public static final DeferredRegister<Enchantment> ENCHANTMENTS =
            DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "antygravity");

    public static final RegistryObject<Enchantment> LEAD_FEET = ENCHANTMENTS.register("lead_feet",
            () -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.ARMOR_FEET, new EquipmentSlot[]{EquipmentSlot.FEET}) {
                @Override
                public int m_6586_() {
                    return 4;
                }
            });

    /**
     * Goes through EnchantmentHelper with the entity's equipment. In the test, an inverted mob
     * wearing level 5 rises more slowly than a bare one and reports an invert strength of 0.25.
     */
    public static int leadFeetLevel(LivingEntity entity) {
        return EnchantmentHelper.m_44836_(LEAD_FEET.get(), entity);
    }
}
