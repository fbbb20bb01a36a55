// Host stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Inventory extends SimpleContainer {
	public Inventory() { super(36); }
	public boolean m_36054_(ItemStack stack) {
		// No merging into partial stacks, unlike Minecraft.
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) if (m_8020_(i).m_41619_()) { m_6836_(i, stack); return true; }
		return false;
	}
}
