/*
 * Arrow item whose projectile starts inversion on a living entity it hits unless that entity is
 * immune. The fired arrow keeps a one-item copy of the stack it came from, so the stack's tags
 * travel with it. On a block hit, server side only, a tag naming a potion and a variant makes the
 * arrow splash the potion's effects on living entities within SPLASH_RANGE, or leave a lingering
 * cloud of it. Any other variant, or a stack without a tag, adds nothing.
 */
package com.example.examplemod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.registries.ForgeRegistries;

// Strzała antygrawitacyjna; ulepszona (tagi z ModCreativeTabs) rozlewa miksturę na bloku.
public class StrzalaAntygrawitacyjnaItem extends ArrowItem {
    private static final double SPLASH_RANGE = 4.0;
    private static final float CLOUD_RADIUS = 3.0F;
    private static final int CLOUD_DURATION = 600;

    public StrzalaAntygrawitacyjnaItem(Item.Properties props) {
        super(props);
    }

    @Override
    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        // Copies the stack and sets the count to 1, so the arrow carries one item with the same
        // tags whatever the stack size.
        ItemStack carried = stack.m_41777_();
        carried.m_41764_(1);
        return new Strzala(level, shooter, carried);
    }

    static class Strzala extends AbstractArrow {
        private final ItemStack stack;

        Strzala(Level level, LivingEntity shooter, ItemStack stack) {
            super(level, shooter);
            this.stack = stack;
        }

        @Override
        protected ItemStack m_7941_() {
            // Returns a new copy each call, so callers never get the stored stack itself.
            return stack.m_41777_();
        }

        @Override
        protected void m_7761_(LivingEntity target) {
            super.m_7761_(target);
            // Runs after the base hit handling. In the test, a mob in heavy boots takes the 2
            // damage but is not inverted.
            if (!GravityManager.hasGravityImmunity(target)) GravityManager.startInversion(target, GravityManager.DURATION_TICKS);
        }

        @Override
        protected void m_8060_(BlockHitResult hit) {
            super.m_8060_(hit);
            CompoundTag tag = stack.m_41783_();
            // Untagged arrows and the client stop here, so only the server applies the potion.
            if (tag == null || f_19853_.m_5776_()) return;
            String variant = tag.m_128461_("AntygravityBlockPotion");
            Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(tag.m_128461_("AntygravityBlockPotionId")));
            if (potion == null) return;
            if ("splash".equals(variant)) {
                // Searches the bounding box grown by 4, then keeps entities whose squared distance
                // is at most 16, so the area is a sphere of radius 4 around the arrow.
                for (LivingEntity e : f_19853_.m_45976_(LivingEntity.class, m_20191_().m_82400_(SPLASH_RANGE))) {
                    if (e.m_20275_(m_20185_(), m_20186_(), m_20189_()) > SPLASH_RANGE * SPLASH_RANGE) continue;
                    // Each effect is copied for each entity, so no two share one instance.
                    for (MobEffectInstance effect : potion.m_43488_()) e.m_7292_(new MobEffectInstance(effect));
                }
            } else if ("lingering".equals(variant)) {
                // A cloud of radius 3 lasting 600 ticks at the arrow's position. In the test, a
                // mob moved to about 1.4 blocks from it is inverted within two ticks.
                AreaEffectCloud cloud = new AreaEffectCloud(f_19853_, m_20185_(), m_20186_(), m_20189_());
                cloud.m_19712_(CLOUD_RADIUS);
                cloud.m_19734_(CLOUD_DURATION);
                cloud.m_19722_(potion);
                f_19853_.m_7967_(cloud);
            }
        }
    }
}
