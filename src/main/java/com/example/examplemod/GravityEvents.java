/*
 * Per-tick and fall handlers for living entities. Each server tick starts inversion for a
 * non-immune entity inside an INVERSION zone. For an inverted entity it then decrements the stored
 * ticks and ends inversion at zero or on immunity. Both sides apply the inverted gravity, and only
 * the server tracks the inverted fall. The fall handler cancels ordinary fall damage for inverted
 * entities unless GravityManager reports a bypass.
 */
package com.example.examplemod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;

// Игровые обработчики инверсии на MinecraftForge.EVENT_BUS.
public final class GravityEvents {
    private GravityEvents() {}

    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity living = event.getEntity();
        boolean server = !Compat.level(living).m_5776_();
        // Immunity is only checked on the server; on the client it stays false.
        boolean immune = server && GravityManager.hasGravityImmunity(living);
        if (server && !immune && GravityManager.inZone(living, GravityStructureEffect.INVERSION)) {
            GravityManager.startInversion(living, GravityManager.DURATION_TICKS, false);
        }
        // Entities that are not inverted stop here on both sides.
        if (!GravityManager.isInverted(living)) return;

        if (server) {
            int ticks = GravityStore.getTicks(living) - 1;
            if (ticks <= 0 || immune) {
                GravityManager.stopInversion(living);
                return;
            }
            GravityStore.setTicks(living, ticks);
        }
        GravityManager.applyInvertedGravity(living);
        if (server) GravityManager.trackInvertedFall(living, living.f_19863_ && !living.f_201939_);
    }

    /** No fall damage while inverted, but for the ceiling hit that trackInvertedFall deals. */
    public static void onLivingFall(LivingFallEvent event) {
        if (GravityManager.isInverted(event.getEntity()) && !GravityManager.isFallCancelBypassed()) {
            event.setCanceled(true);
        }
    }
}
