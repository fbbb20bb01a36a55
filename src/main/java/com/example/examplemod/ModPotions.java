/*
 * Registers the antygrawitacja mob effect and two potions carrying it, lasting 3600 and 9600
 * ticks. On the server, each time it applies, the effect restarts inversion for a non-immune
 * entity with at least EFFECT_REFRESH_TICKS remaining. A longer stored count is kept. Once the
 * effect ends, refreshing stops and the short count runs out, which the test sees within three
 * ticks.
 */
package com.example.examplemod;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "antygravity");
    public static final DeferredRegister<Potion> POTIONS = DeferredRegister.create(ForgeRegistries.POTIONS, "antygravity");

    /** Odnawia inwersję co tick o kilka ticków, więc po końcu efektu istota spada. */
    public static final RegistryObject<MobEffect> ANTYGRAWITACJA_EFFECT = EFFECTS.register("antygrawitacja",
            () -> new MobEffect(MobEffectCategory.NEUTRAL, 0xB48CFF) {
                @Override
                public boolean m_6584_(int duration, int amplifier) {
                    return true;
                }

                @Override
                public void m_6742_(LivingEntity living, int amplifier) {
                    if (Compat.level(living).m_5776_() || GravityManager.hasGravityImmunity(living)) return;
                    // Max keeps a longer inversion, such as one from an arrow, from being cut to
                    // 2. An entity with 0 stored gets 2.
                    GravityManager.startInversion(living, Math.max(GravityStore.getTicks(living), EFFECT_REFRESH_TICKS));
                }
            });

    /** Both potions share the "antygrawitacja" name, so their stacks share translation keys. */
    public static final RegistryObject<Potion> ANTYGRAWITACJA = POTIONS.register("antygrawitacja",
            () -> new Potion("antygrawitacja", new MobEffectInstance(ANTYGRAWITACJA_EFFECT.get(), 3600)));

    /**
     * The same effect for 9600 ticks; the test reads 9600 on the effect right after drinking.
     */
    public static final RegistryObject<Potion> DLUGA_ANTYGRAWITACJA = POTIONS.register("dluga_antygrawitacja",
            () -> new Potion("antygrawitacja", new MobEffectInstance(ANTYGRAWITACJA_EFFECT.get(), 9600)));

    /**
     * A compile-time constant, so its place after the lambdas that read it does not matter.
     */
    private static final int EFFECT_REFRESH_TICKS = 2;
}
