/*
 * Static helpers for engine calls used across the mod: ids in the antygravity namespace, an
 * entity's level, translatable and literal text, and applying a Style built from an int RGB colour
 * to a component.
 */
package com.example.examplemod;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public final class Compat {
    private Compat() {}

    public static ResourceLocation modRl(String path) {
        // The namespace matches the id in ExampleMod's @Mod annotation and in every
        // DeferredRegister here.
        return new ResourceLocation("antygravity", path);
    }

    public static Level level(Entity entity) {
        return entity.f_19853_;
    }

    public static MutableComponent translatable(String key, Object... args) {
        return Component.m_237110_(key, args);
    }

    public static MutableComponent literal(String text) {
        return Component.m_237113_(text);
    }

    public static MutableComponent rgb(Component component, int rgb) {
        return component.m_6881_().m_130948_(Style.f_131099_.m_178520_(rgb));
    }
}
