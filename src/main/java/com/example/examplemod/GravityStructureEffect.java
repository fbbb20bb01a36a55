package com.example.examplemod;

import java.util.Locale;

/** Anchor core effects; after NONE, in the console's icon order and by the tier they need. */
public enum GravityStructureEffect {
    NONE(0x9C8CC0),
    DISABLE(0x6FA8FF),
    SAFE_LANDING(0x8DE86E),
    INVERSION(0xD070F0),
    FILTRATION(0xF2C14E);

    private final int color;

    GravityStructureEffect(int color) {
        this.color = color;
    }

    public String key() {
        return "gui.antygravity.effect." + name().toLowerCase(Locale.ROOT);
    }

    public int color() {
        return color;
    }

    public int minLevel() {
        return ordinal();
    }
}
