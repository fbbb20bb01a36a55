// Host stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
	private float health = 20;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
	public boolean onLadder, fallFlying;
	public LivingEntity(Level level) { super(level); }
	public float m_21223_() { return health; }
	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public boolean m_6147_() { return onLadder; }
	public boolean m_21255_() { return fallFlying; }
	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_7292_(MobEffectInstance instance) {
		MobEffectInstance old = effects.get(instance.m_19544_());
		// Keeps only the longer duration and always returns true, unlike Minecraft, which also
		// weighs amplifier and can return false.
		if (old == null || old.m_19557_() < instance.m_19557_()) effects.put(instance.m_19544_(), instance);
		return true;
	}
	public boolean m_6469_(DamageSource source, float amount) {
		// No armour, invulnerability ticks or death here, unlike Minecraft.
		if (amount <= 0) return false;
		health = Math.max(0, health - amount);
		return true;
	}
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = new LivingFallEvent(this, distance, multiplier);
		if (MinecraftForge.EVENT_BUS.post(event)) return false;
		return m_6469_(source, (float) Math.ceil(event.getDistance() - 3.0F) * event.getDamageMultiplier());
	}
	public void m_8119_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
		effects.values().removeIf(i -> !i.m_19552_(this, () -> {}));
		Vec3 v = m_20184_();
		move(m_20068_() ? v : new Vec3(v.f_82479_, v.f_82480_ - 0.08, v.f_82481_));
		m_20256_(m_20184_().m_82490_(0.98));
	}
}
