// Host stand-in.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraftforge.registries.*;

public abstract class CreativeModeTab {
	/**
	 * The label is ignored.
	 */
	public CreativeModeTab(String label) {}
	public abstract ItemStack m_6976_();
	public void m_6151_(NonNullList<ItemStack> items) {
		for (Item i : ForgeRegistries.ITEMS.getValues()) if (i.m_41471_() == this) items.add(new ItemStack(i));
	}
}
