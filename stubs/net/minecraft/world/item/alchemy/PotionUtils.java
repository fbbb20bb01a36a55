// Host stand-in.
package net.minecraft.world.item.alchemy;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class PotionUtils {
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.m_41784_().m_128359_("Potion", ForgeRegistries.POTIONS.getKey(potion).toString());
		return stack;
	}
	/**
	 * Custom effect tags are not read, unlike Minecraft.
	 */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		Potion p = stack.m_41783_() == null ? null : ForgeRegistries.POTIONS.getValue(new ResourceLocation(stack.m_41783_().m_128461_("Potion")));
		return p == null ? List.of() : p.m_43488_();
	}
}
