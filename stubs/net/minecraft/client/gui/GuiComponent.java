// Host stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.*;
import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class GuiComponent {
	public static final List<String> DRAWN = new ArrayList<>();
	/**
	 * Draws nothing here and only logs to DRAWN, with texW and texH unused.
	 */
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		DRAWN.add("blit " + RenderSystem.texture() + " " + x + " " + y + " " + (int) u + " " + (int) v + " " + w + " " + h);
	}
	public static void m_93172_(PoseStack pose, int x0, int y0, int x1, int y1, int argb) {
		DRAWN.add("fill " + x0 + " " + y0 + " " + x1 + " " + y1 + " " + Integer.toHexString(argb));
	}
}
