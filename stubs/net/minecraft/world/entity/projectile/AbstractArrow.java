// Host stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

/** It does not fly here: a test hands it its hit. */
public abstract class AbstractArrow extends Entity {
	protected AbstractArrow(Level level, LivingEntity owner) {
		super(level);
		m_6034_(owner.m_20185_(), owner.m_20186_() + 1.5, owner.m_20189_());
	}
	protected abstract ItemStack m_7941_();
	protected void m_7761_(LivingEntity target) {}
	protected void m_8060_(BlockHitResult hit) {}
	/** onHitEntity, public here. */
	public void m_5790_(EntityHitResult hit) {
		if (hit.m_82443_().m_6469_(new DamageSource("arrow"), 2) && hit.m_82443_() instanceof LivingEntity l) m_7761_(l);
		m_146870_();
	}
}
