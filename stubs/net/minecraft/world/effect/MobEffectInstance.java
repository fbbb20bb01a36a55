// Host stand-in.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
	private final MobEffect effect;
	private int duration;
	public MobEffectInstance(MobEffect effect, int duration) { this.effect = effect; this.duration = duration; }
	public MobEffectInstance(MobEffectInstance o) { this(o.effect, o.duration); }
	public MobEffect m_19544_() { return effect; }
	public int m_19557_() { return duration; }
	public boolean m_19552_(LivingEntity entity, Runnable onUpdate) {
		// Amplifier always 0 and onUpdate ignored, unlike Minecraft.
		if (duration > 0) { if (effect.m_6584_(duration, 0)) effect.m_6742_(entity, 0); duration--; }
		return duration > 0;
	}
}
