// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
	private static int nextId;
	private int id = ++nextId;
	public Level f_19853_;
	private double x, y, z;
	private Vec3 motion = Vec3.f_82478_;
	protected float width = 0.6f, height = 1.8f;
	private boolean removed;
	private final CompoundTag persistentData = new CompoundTag();
	public boolean f_19863_, f_201939_;
	public float f_19789_;
	/** What a test may set. */
	public boolean noGravity, inWater, inLava;
	public Entity(Level level) { f_19853_ = level; }
	public int m_19879_() { return id; }
	public void m_20234_(int id) { this.id = id; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 v) { motion = v; }
	public void m_20334_(double x, double y, double z) { motion = new Vec3(x, y, z); }
	public boolean m_20068_() { return noGravity; }
	public boolean m_20069_() { return inWater; }
	public boolean m_20077_() { return inLava; }
	public CompoundTag getPersistentData() { return persistentData; }
	public void m_6210_() {}
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	public void m_8119_() {}
	public AABB m_20191_() { return new AABB(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2); }
	public double m_20275_(double px, double py, double pz) { return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz); }
	public void move(Vec3 v) {
		double dy = v.f_82480_;
		// Only vertical motion is clipped against non-air blocks; horizontal motion is never
		// blocked, unlike Minecraft, which collides on every axis.
		for (int i = (int) Math.floor(x - width / 2); i < x + width / 2; i++)
			for (int k = (int) Math.floor(z - width / 2); k < z + width / 2; k++)
				for (int j = (int) Math.floor(Math.min(y, y + dy)); j < Math.max(y, y + dy) + height; j++)
					if (!f_19853_.m_8055_(new BlockPos(i, j, k)).m_60795_()) dy = dy > 0 ? Math.min(dy, j - y - height) : Math.max(dy, j + 1 - y);
		f_19863_ = dy != v.f_82480_;
		f_201939_ = f_19863_ && v.f_82480_ < 0;
		m_6034_(x + v.f_82479_, y + dy, z + v.f_82481_);
		m_20334_(v.f_82479_, f_19863_ ? 0 : dy, v.f_82481_);
		if (f_201939_ && f_19789_ > 0 && !inWater) m_142535_(f_19789_, 1.0F, DamageSource.f_19315_);
		f_19789_ = f_201939_ || inWater ? 0 : f_19789_ + (float) Math.max(0, -dy);
	}
}
