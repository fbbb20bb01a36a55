// Host stand-in.
package net.minecraft.util;

public class Mth {
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
	/**
	 * Exact Math.sin, unlike Minecraft's lookup table.
	 */
	public static float m_14031_(float v) { return (float) Math.sin(v); }
}
