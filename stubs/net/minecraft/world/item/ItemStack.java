// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraftforge.registries.*;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	/**
	 * Empty gives null, not Minecraft's air item.
	 */
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41774_(int n) { count -= n; }
	public CompoundTag m_41783_() { return tag; }
	public CompoundTag m_41784_() { if (tag == null) tag = new CompoundTag(); return tag; }
	public ItemStack m_41777_() { ItemStack c = new ItemStack(item, count); c.tag = tag == null ? null : tag.m_6426_(); return c; }
	public ItemStack m_41620_(int n) {
		ItemStack part = m_41777_();
		part.count = Math.min(n, m_41613_());
		count -= part.count;
		return part;
	}
	public Component m_41786_() { return Component.m_237115_(m_41619_() ? "block.minecraft.air" : item.m_5524_()); }
	public void m_41663_(Enchantment enchantment, int level) {
		// Stored as an id-keyed compound, not Minecraft's list of id and level entries.
		CompoundTag all = m_41784_().m_128469_("Enchantments");
		all.m_128405_(ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString(), level);
		tag.m_128365_("Enchantments", all);
	}
}
