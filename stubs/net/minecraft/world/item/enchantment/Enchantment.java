// Host stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;

public class Enchantment {
	final EquipmentSlot[] slots;
	/**
	 * Rarity and category are ignored.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.slots = slots; }
	public int m_6586_() { return 1; }
	public enum Rarity { RARE }
}
