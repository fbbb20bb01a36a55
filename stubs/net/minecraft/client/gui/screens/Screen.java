// Host stand-in.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

public abstract class Screen extends GuiComponent {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int f_96543_, f_96544_;
	protected Screen(Component title) { f_96539_ = title; }
	public void m_6575_(Minecraft minecraft, int width, int height) { f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height; m_7856_(); }
	protected void m_7856_() {}
	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {}
	public boolean m_6375_(double mouseX, double mouseY, int button) { return false; }
	/**
	 * This is always a flat fill here, while Screen draws a gradient over a level and a dirt
	 * background without one.
	 */
	public void m_7333_(PoseStack pose) { m_93172_(pose, 0, 0, f_96543_, f_96544_, 0xC0101010); }
	public void m_96597_(PoseStack pose, List<Component> lines, int x, int y) {
		DRAWN.add("tooltip " + lines.stream().map(Component::getString).collect(Collectors.joining(" | ")));
	}
}
