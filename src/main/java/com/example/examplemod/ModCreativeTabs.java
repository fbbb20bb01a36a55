/*
 * Defines the mod's single creative tab, GLOWNA. Its icon is the STRZALA_ANTYGRAWITACYJNA item,
 * and its listing adds preset arrow stacks and potion stacks after the default entries. The
 * anonymous subclass reads ModItems only inside its methods, because ModItems.props refers back to
 * GLOWNA while items are being built.
 */
package com.example.examplemod;

import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

public class ModCreativeTabs {

    public static final CreativeModeTab GLOWNA = new CreativeModeTab("antygravity") {
        // Builds a new stack on every call. Calling get() here rather than in a field delays the
        // registry lookup until after the items have been registered.
        @Override
        public ItemStack m_6976_() {
            return new ItemStack(ModItems.STRZALA_ANTYGRAWITACYJNA.get());
        }

        // The super call runs first, so the default entries come before the additions. The four
        // preset arrows differ only in the two NBT strings that upgradedArrow sets.
        @Override
        public void m_6151_(NonNullList<ItemStack> items) {
            super.m_6151_(items);

            // Opcjonalne "ready-made" wersje ulepszonych strzał (tylko odniesienia do AntygravityBlockPotion).
            items.add(upgradedArrow("splash", "antygravity:antygrawitacja"));
            items.add(upgradedArrow("splash", "antygravity:dluga_antygrawitacja"));
            items.add(upgradedArrow("lingering", "antygravity:antygrawitacja"));
            items.add(upgradedArrow("lingering", "antygravity:dluga_antygrawitacja"));

            // Mikstury (zwykłe)
            items.add(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.ANTYGRAWITACJA.get()));
            items.add(PotionUtils.m_43549_(new ItemStack(Items.f_42589_), ModPotions.DLUGA_ANTYGRAWITACJA.get()));

            // Splash
            items.add(PotionUtils.m_43549_(new ItemStack(Items.f_42736_), ModPotions.ANTYGRAWITACJA.get()));

            // Lingering
            items.add(PotionUtils.m_43549_(new ItemStack(Items.f_42739_), ModPotions.ANTYGRAWITACJA.get()));
        }
    };

    /**
     * Returns one arrow stack whose tag holds the variant under AntygravityBlockPotion and the
     * potion id under AntygravityBlockPotionId. For example, ("lingering",
     * "antygravity:antygrawitacja") stores those two strings exactly as given, with no check that
     * the id names a registered potion.
     */
    private static ItemStack upgradedArrow(String potionVariant, String blockPotionId) {
        ItemStack stack = new ItemStack(ModItems.STRZALA_ANTYGRAWITACYJNA.get());
        CompoundTag tag = stack.m_41784_();
        tag.m_128359_("AntygravityBlockPotion", potionVariant);
        tag.m_128359_("AntygravityBlockPotionId", blockPotionId);
        return stack;
    }
}
