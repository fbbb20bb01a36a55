// Host stand-in.
package com.mojang.math;

/**
 * A record here, where the game's class is mutable.
 */
public record Vector3f(float x, float y, float z) {
	public static final Vector3f f_122223_ = new Vector3f(1, 0, 0), f_122225_ = new Vector3f(0, 1, 0);
	public Quaternion m_122240_(float degrees) {
		float h = (float) Math.toRadians(degrees) / 2, s = (float) Math.sin(h);
		return new Quaternion(x * s, y * s, z * s, (float) Math.cos(h));
	}
}
