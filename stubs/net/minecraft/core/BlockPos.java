// Host stand-in.
package net.minecraft.core;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos(double x, double y, double z) { this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
	public double m_203198_(double x, double y, double z) {
		double dx = m_123341_ + 0.5 - x, dy = m_123342_ + 0.5 - y, dz = m_123343_ + 0.5 - z;
		return dx * dx + dy * dy + dz * dz;
	}
	public double m_123331_(BlockPos o) { return m_203198_(o.m_123341_ + 0.5, o.m_123342_ + 0.5, o.m_123343_ + 0.5); }
}
