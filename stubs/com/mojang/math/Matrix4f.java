// Host stand-in.
package com.mojang.math;

public class Matrix4f {
	/**
	 * A matrix built with no arguments starts as the identity here, while the real Matrix4f()
	 * starts as all zeros.
	 */
	final float[] m = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
	public Matrix4f(float... rows) { if (rows.length == 16) System.arraycopy(rows, 0, m, 0, 16); }
	public Matrix4f(Quaternion q) {
		float x = q.i(), y = q.j(), z = q.k(), w = q.r();
		float[] r = {1 - 2 * (y * y + z * z), 2 * (x * y - z * w), 2 * (x * z + y * w), 0, 2 * (x * y + z * w), 1 - 2 * (x * x + z * z),
				2 * (y * z - x * w), 0, 2 * (x * z - y * w), 2 * (y * z + x * w), 1 - 2 * (x * x + y * y), 0, 0, 0, 0, 1};
		System.arraycopy(r, 0, m, 0, 16);
	}
	public void m_27644_(Matrix4f o) {
		float[] r = new float[16];
		for (int i = 0; i < 16; i++) for (int k = 0; k < 4; k++) r[i] += m[i / 4 * 4 + k] * o.m[k * 4 + i % 4];
		System.arraycopy(r, 0, m, 0, 16);
	}
	public Matrix4f m_27658_() { Matrix4f c = new Matrix4f(); c.m_27644_(this); return c; }
	public float[] transform(float x, float y, float z) {
		return new float[]{m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]};
	}
}
