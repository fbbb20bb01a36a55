// Host stand-in.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> type;
	private final List<ContainerData> data = new ArrayList<>();
	public AbstractContainerMenu remote;
	protected AbstractContainerMenu(MenuType<?> type, int id) { this.type = type; f_38840_ = id; }
	public MenuType<?> m_6772_() { return type; }
	protected Slot m_38897_(Slot slot) { f_38839_.add(slot); return slot; }
	protected void m_38884_(ContainerData d) { data.add(d); }
	public boolean m_6366_(Player player, int id) { return false; }
	public void m_6877_(Player player) {}
	public ItemStack m_142621_() { return ItemStack.f_41583_; }
	public void m_38946_() {
		if (remote == null) return;
		// Copies slots and data straight into remote in place of Minecraft's packet sync to the
		// client.
		for (int i = 0; i < f_38839_.size(); i++) remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
		for (int d = 0; d < data.size(); d++)
			for (int j = 0; j < data.get(d).m_6499_(); j++) remote.data.get(d).m_8050_(j, data.get(d).m_6413_(j));
	}
}
