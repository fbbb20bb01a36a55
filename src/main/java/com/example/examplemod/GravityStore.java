/*
 * Keeps an entity's remaining inversion ticks as one int in its persistent data, under a single
 * key shared by GravityEvents, ModPotions and the tests.
 */
package com.example.examplemod;

import net.minecraft.world.entity.LivingEntity;

public final class GravityStore {
    private static final String KEY = "AntygravityInvertTicks";

    private GravityStore() {}

    public static int getTicks(LivingEntity entity) {
        return entity.getPersistentData().m_128451_(KEY);
    }

    public static void setTicks(LivingEntity entity, int ticks) {
        entity.getPersistentData().m_128405_(KEY, ticks);
    }
}
