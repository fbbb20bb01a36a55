/*
 * Registers the mod's sound events by name in a Forge deferred register and groups some of them
 * into block SoundTypes. Each reg call registers a factory that builds the SoundEvent from the
 * same name string through Compat.modRl, so the registry path and the event are created from one
 * value. The two SoundType constants hold suppliers rather than events. This lets them be built
 * during class initialisation, before the events exist, with the events read only when the sound
 * type is used.
 */
package com.example.examplemod;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.SoundType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModSounds {
    /**
     * Must stay above every reg call. reg uses SOUNDS during static initialisation, and a later
     * declaration would still be null at that point.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "antygravity");

    // === GRAVITIUM ===
    public static final Supplier<SoundEvent> GRAVITIUM_BREAK     = reg("block.gravitium.break");
    public static final Supplier<SoundEvent> GRAVITIUM_STEP      = reg("block.gravitium.step");
    public static final Supplier<SoundEvent> GRAVITIUM_PLACE     = reg("block.gravitium.place");
    public static final Supplier<SoundEvent> GRAVITIUM_HIT       = reg("block.gravitium.hit");
    public static final Supplier<SoundEvent> GRAVITIUM_FALL      = reg("block.gravitium.fall");

    // === ANCHOR ===
    public static final Supplier<SoundEvent> ANCHOR_BREAK   = reg("block.gravity_anchor.break");
    public static final Supplier<SoundEvent> ANCHOR_STEP    = reg("block.gravity_anchor.step");
    public static final Supplier<SoundEvent> ANCHOR_PLACE   = reg("block.gravity_anchor.place");
    public static final Supplier<SoundEvent> ANCHOR_HUM     = reg("block.gravity_anchor.hum");

    // === OBSERVER ===
    public static final Supplier<SoundEvent> OBSERVER_DETECT  = reg("block.gravity_observer.detect");
    public static final Supplier<SoundEvent> OBSERVER_RELEASE = reg("block.gravity_observer.release");

    // === CORE ===
    public static final Supplier<SoundEvent> CORE_CHARGE      = reg("block.gravity_core.charge");
    public static final Supplier<SoundEvent> CORE_UNLOCK      = reg("block.gravity_core.unlock");
    public static final Supplier<SoundEvent> CORE_LIFT        = reg("block.gravity_core.lift");
    public static final Supplier<SoundEvent> CORE_LOCK        = reg("block.gravity_core.lock");
    public static final Supplier<SoundEvent> CORE_DEACTIVATE  = reg("block.gravity_core.deactivate");
    public static final Supplier<SoundEvent> CORE_HUM         = reg("block.gravity_core.hum");
    public static final Supplier<SoundEvent> CORE_FIRE        = reg("block.gravity_core.fire");
    public static final Supplier<SoundEvent> CORE_EFFECT      = reg("block.gravity_core.effect");
    public static final Supplier<SoundEvent> CORE_UPGRADE     = reg("block.gravity_core.upgrade");
    public static final Supplier<SoundEvent> CORE_CHIME       = reg("block.gravity_core.chime");

    // === CONSOLE & TNT & BOOTS ===
    public static final Supplier<SoundEvent> CONSOLE_OPEN       = reg("block.gravity_console.open");
    /**
     * The name is used as the registry path, so these ui. and block. prefixes become part of the
     * sound ids.
     */
    public static final Supplier<SoundEvent> CONSOLE_SELECT     = reg("ui.gravity_console.select");
    public static final Supplier<SoundEvent> CONSOLE_CONFIRM    = reg("ui.gravity_console.confirm");
    public static final Supplier<SoundEvent> CONSOLE_DENY       = reg("ui.gravity_console.deny");
    public static final Supplier<SoundEvent> TNT_LIFT           = reg("entity.antygravity_tnt.lift");
    public static final Supplier<SoundEvent> TNT_BUMP           = reg("entity.antygravity_tnt.bump");
    public static final Supplier<SoundEvent> BOOTS_EQUIP        = reg("item.heavy_boots.equip");
    public static final Supplier<SoundEvent> BOOTS_STEP         = reg("item.heavy_boots.step");

    // === SOUND TYPES ===
    public static final SoundType GRAVITIUM = soundType(
            GRAVITIUM_BREAK, GRAVITIUM_STEP, GRAVITIUM_PLACE, GRAVITIUM_HIT, GRAVITIUM_FALL);

    /**
     * Hit and fall reuse ANCHOR_STEP, so only three distinct events play for this type. Like
     * GRAVITIUM, it must be declared after the suppliers it takes, or those arguments would be
     * null.
     */
    public static final SoundType ANCHOR = soundType(
            ANCHOR_BREAK, ANCHOR_STEP, ANCHOR_PLACE, ANCHOR_STEP, ANCHOR_STEP);

    /**
     * The lambda captures name, so the SoundEvent is built only when the deferred register runs,
     * not while the class loads.
     */
    private static Supplier<SoundEvent> reg(String name) {
        return SOUNDS.register(name, () -> create(name));
    }

    /** Uses Compat.modRl() */
    private static SoundEvent create(String name) {
        // Uses the single-argument SoundEvent constructor, so the event gets no fixed hearing
        // range.
        return new SoundEvent(Compat.modRl(name));
    }

    private static SoundType soundType(
            Supplier<SoundEvent> brk, Supplier<SoundEvent> step,
            Supplier<SoundEvent> place, Supplier<SoundEvent> hit,
            Supplier<SoundEvent> fall) {
        // Volume and pitch are both 1.0. Arguments reach ForgeSoundType in break, step, place,
        // hit, fall order, so swapping two parameters here would swap which sound plays for those
        // actions.
        return new ForgeSoundType(1.0f, 1.0f, brk, step, place, hit, fall);
    }
}
