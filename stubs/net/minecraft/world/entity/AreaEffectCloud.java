// Host stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.effect.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;

public class AreaEffectCloud extends Entity {
	private float radius = 3;
	private int duration = 600, age;
	private Potion potion;
	public AreaEffectCloud(Level level, double x, double y, double z) { super(level); m_6034_(x, y, z); }
	public void m_19712_(float radius) { this.radius = radius; width = radius * 2; height = 0.5f; }
	public void m_19734_(int duration) { this.duration = duration; }
	public void m_19722_(Potion potion) { this.potion = potion; }
	public void m_8119_() {
		if (++age >= duration) { m_146870_(); return; }
		for (LivingEntity e : f_19853_.m_45976_(LivingEntity.class, m_20191_())) {
			double dx = e.m_20185_() - m_20185_(), dz = e.m_20189_() - m_20189_();
			if (dx * dx + dz * dz > radius * radius) continue;
			// Applies every tick to entities lacking the effect; Minecraft's reapplication delay
			// and radius shrink are absent.
			for (MobEffectInstance i : potion.m_43488_()) if (!e.m_21023_(i.m_19544_())) e.m_7292_(new MobEffectInstance(i));
		}
	}
}
