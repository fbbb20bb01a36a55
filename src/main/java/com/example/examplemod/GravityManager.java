package com.example.examplemod;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

// Инверсия гравитации для живых сущностей и урон от удара о потолок.
public final class GravityManager {
    public static final int DURATION_TICKS = 100;
    public static final double INVERTED_GRAVITY_BOOST = 0.16;

    /** Отслеживание подъёма сущности при инверсии → урон при касании потолка. */
    private static final class InvertedFallState {
        /** Первое касание потолка после начала инверсии проходит без урона. */
        boolean immune;
        double distance;
        double lastY = Double.NaN;
    }

    /**
     * Weak keys let an entry go once its entity is no longer referenced elsewhere.
     */
    private static final Map<LivingEntity, InvertedFallState> FALL_STATES = new WeakHashMap<>();

    /** Истина, пока урон от удара о потолок наносится из {@link #trackInvertedFall}. */
    private static boolean bypassFallCancel = false;

    private static final double MIN_UP_FACTOR = 0.25;

    private GravityManager() {}

    public static boolean isInverted(LivingEntity entity) {
        // Inversion lasts while stored ticks are above zero.
        return GravityStore.getTicks(entity) > 0;
    }

    public static boolean isFallCancelBypassed() {
        return bypassFallCancel;
    }

    public static boolean hasGravityImmunity(LivingEntity entity) {
        return ModItems.isWearingHeavyBoots(entity)
                || GravityAnchorBlockEntity.isProtected(entity)
                || inZone(entity, GravityStructureEffect.DISABLE);
    }

    public static boolean inZone(LivingEntity entity, GravityStructureEffect effect) {
        return GravityStructureManager.anyInRange(Compat.level(entity), entity.m_20185_(),
                entity.m_20186_(), entity.m_20189_(), effect);
    }

    /** Сила инвертированной гравитации: каждый уровень Lead Feet снижает её, но не ниже MIN_UP_FACTOR. */
    public static double invertStrength(LivingEntity entity) {
        int leadFeet = ModEnchantments.leadFeetLevel(entity);
        // Each level cuts 3/16: level 1 gives 0.8125, level 4 exactly 0.25, level 5 would give
        // 0.0625 and is clamped to 0.25.
        double factor = 1.0 - leadFeet * (3.0 / 16.0);
        return factor < MIN_UP_FACTOR ? MIN_UP_FACTOR : factor;
    }

    /** Накопленная высота подъёма при инверсии; 0 — если состояния нет. */
    public static double invertedFallDistance(LivingEntity entity) {
        InvertedFallState state = FALL_STATES.get(entity);
        return state == null ? 0.0 : state.distance;
    }

    /** Сбрасывает накопленную высоту и запоминает текущую позицию. */
    public static void resetInvertedFall(LivingEntity entity) {
        InvertedFallState state = FALL_STATES.computeIfAbsent(entity, e -> new InvertedFallState());
        state.distance = 0.0;
        state.lastY = entity.m_20186_();
    }

    /** Копит высоту подъёма и наносит урон от падения при касании потолка. */
    public static void trackInvertedFall(LivingEntity living, boolean touchingCeiling) {
        InvertedFallState state = FALL_STATES.computeIfAbsent(living, e -> new InvertedFallState());

        double y = living.m_20186_();
        // While lastY is NaN (just after start) this tick only records the position.
        if (!Double.isNaN(state.lastY) && !touchingCeiling) {
            double rise = y - state.lastY;
            // Скачки на 6 блоков и больше (телепорты) не учитываются.
            if (rise > 0.0 && rise < 6.0) {
                state.distance += rise;
            }
        }

        // Swimming, lava, elytra and creative flight, among the listed states, clear the
        // accumulated rise.
        if (living.m_20069_() || living.m_20077_() || living.m_6147_() || living.m_21255_()
                || (living instanceof Player player && player.m_150110_().f_35935_)) {
            state.distance = 0.0;
        }

        // Only a ceiling touch while not moving downward counts as a hit.
        if (touchingCeiling && living.m_20184_().f_82480_ >= 0.0) {
            double distance = state.distance;
            // Rises of 0.05 or less deal nothing but are still cleared below.
            if (distance > 0.05) {
                // The first hit after start uses up the immunity; a SAFE_LANDING zone skips damage
                // and also clears it.
                if (state.immune || inZone(living, GravityStructureEffect.SAFE_LANDING)) {
                    state.immune = false;
                } else {
                    // try/finally clears the flag even if the damage call throws.
                    bypassFallCancel = true;
                    try {
                        living.m_142535_((float) distance, 1.0F, DamageSource.f_19315_);
                    } finally {
                        bypassFallCancel = false;
                    }
                }
            }
            // Cleared after every ceiling touch, damaged or not.
            state.distance = 0.0;
        }

        state.lastY = y;
    }

    public static void startInversion(LivingEntity entity, int ticks) {
        startInversion(entity, ticks, true);
    }

    public static void startInversion(LivingEntity entity, int ticks, boolean animate) {
        // Only a fresh start resets fall state; calling while inverted just refreshes the ticks.
        boolean wasInverted = isInverted(entity);
        GravityStore.setTicks(entity, ticks);
        if (!wasInverted) {
            InvertedFallState state = FALL_STATES.computeIfAbsent(entity, e -> new InvertedFallState());
            state.immune = true;
            state.distance = 0.0;
            // NaN makes the next tracked tick skip counting movement made before inversion began.
            state.lastY = Double.NaN;
            entity.m_6210_();
            sync(entity, true, animate);
        }
    }

    public static void stopInversion(LivingEntity entity) {
        GravityStore.setTicks(entity, 0);
        // Dropping the state means the next start begins clean.
        FALL_STATES.remove(entity);
        entity.m_6210_();
        sync(entity, false, true);
    }

    public static void applyInvertedGravity(LivingEntity entity) {
        // Без гравитации, в воде, в лаве, в полёте на элитрах и в творческом полёте ускорение не применяется.
        if (entity.m_20068_() || entity.m_20069_() || entity.m_20077_() || entity.m_21255_()) return;
        if (entity instanceof Player player && player.m_150110_().f_35935_) return;

        // Full strength adds 0.16 per call, matching INVERTED_GRAVITY_BOOST; at the 0.25 floor it
        // adds 0.10.
        double boost = 0.08 * (1.0 + invertStrength(entity));
        Vec3 v = entity.m_20184_();
        entity.m_20334_(v.f_82479_, v.f_82480_ + boost, v.f_82481_);
    }

    private static void sync(LivingEntity entity, boolean inverted, boolean animate) {
        // Рассылка состояния отслеживающим клиентам — только с сервера.
        if (Compat.level(entity) instanceof ServerLevel) {
            Network.sendToTracking(entity, inverted, animate);
        }
    }
}
