// Host stand-in.
package com.mojang.blaze3d.vertex;

import com.mojang.math.*;
import java.util.*;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));
	public void m_85836_() { poses.add(new Pose(poses.getLast().m_85861_().m_27658_())); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }
	public int depth() { return poses.size(); }
	public void m_85837_(double x, double y, double z) { poses.getLast().m_85861_().m_27644_(new Matrix4f(1, 0, 0, (float) x, 0, 1, 0, (float) y, 0, 0, 1, (float) z, 0, 0, 0, 1)); }
	public void m_85841_(float x, float y, float z) { poses.getLast().m_85861_().m_27644_(new Matrix4f(x, 0, 0, 0, 0, y, 0, 0, 0, 0, z, 0, 0, 0, 0, 1)); }
	public void m_85845_(Quaternion q) { poses.getLast().m_85861_().m_27644_(new Matrix4f(q)); }
	/**
	 * The normal matrix here is never changed by scaling or rotation, unlike PoseStack, where both
	 * also update it.
	 */
	public record Pose(Matrix4f m_85861_, Matrix3f m_85864_) {
		Pose(Matrix4f pose) { this(pose, new Matrix3f()); }
	}
}
