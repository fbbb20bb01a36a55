// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.*;

public class PotionItem extends Item {
	public PotionItem(Item.Properties properties) { super(properties); }
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		for (MobEffectInstance i : PotionUtils.m_43547_(stack)) entity.m_7292_(new MobEffectInstance(i));
		// Shrinks with no glass bottle returned, unlike Minecraft.
		stack.m_41774_(1);
		return stack;
	}
}
