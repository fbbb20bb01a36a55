// Host stand-in.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;
import java.util.*;

public class VertexConsumer {
	public final List<float[]> vertices = new ArrayList<>();
	public final List<float[]> parts = new ArrayList<>();
	private final float[] v = new float[10];
	public VertexConsumer m_85982_(Matrix4f pose, float x, float y, float z) {
		System.arraycopy(pose.transform(x, y, z), 0, v, 0, 3);
		return this;
	}
	public VertexConsumer m_85950_(float r, float g, float b, float a) { v[3] = r; v[4] = g; v[5] = b; v[6] = a; return this; }
	public VertexConsumer m_7421_(float u, float vv) { v[7] = u; v[8] = vv; return this; }
	/**
	 * Overlay and normal are dropped here, while the real consumer writes them into the vertex.
	 */
	public VertexConsumer m_86008_(int overlay) { return this; }
	public VertexConsumer m_85969_(int light) { v[9] = light; return this; }
	public VertexConsumer m_85977_(Matrix3f normal, float x, float y, float z) { return this; }
	public void m_5752_() { vertices.add(v.clone()); }
}
