// Host stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class Slot {
	private final SimpleContainer container;
	private final int slot;
	public final int f_40220_, f_40221_;
	public Slot(SimpleContainer container, int slot, int x, int y) { this.container = container; this.slot = slot; f_40220_ = x; f_40221_ = y; }
	public ItemStack m_7993_() { return container.m_8020_(slot); }
	public boolean m_6657_() { return !m_7993_().m_41619_(); }
	/**
	 * No setChanged call, unlike Minecraft.
	 */
	public void m_5852_(ItemStack stack) { container.m_6836_(slot, stack); }
}
