// Host stand-in.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T f_97732_;
	protected int f_97726_ = 176, f_97727_ = 166, f_97731_, f_97735_, f_97736_;
	protected Slot f_97734_;
	public AbstractContainerScreen(T menu, Inventory inventory, Component title) { super(title); f_97732_ = menu; }
	protected void m_7856_() { f_97735_ = (f_96543_ - f_97726_) / 2; f_97736_ = (f_96544_ - f_97727_) / 2; }
	protected abstract void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY);
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		m_7286_(pose, partialTick, mouseX, mouseY);
		f_97734_ = null;
		// Hover is a bare 16 by 16 box here, while the real screen adds a one-pixel margin and
		// draws the slot items.
		for (Slot s : f_97732_.f_38839_)
			if (mouseX >= f_97735_ + s.f_40220_ && mouseX < f_97735_ + s.f_40220_ + 16 && mouseY >= f_97736_ + s.f_40221_ && mouseY < f_97736_ + s.f_40221_ + 16) f_97734_ = s;
	}
	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
		if (f_97734_ != null && f_97734_.m_6657_()) m_96597_(pose, List.of(f_97734_.m_7993_().m_41786_()), mouseX, mouseY);
	}
}
