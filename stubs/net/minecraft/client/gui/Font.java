// Host stand-in.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.network.chat.*;

/** 6 px a character; lines, broken at spaces, are strings here. */
public class Font {
	public int m_92852_(Component text) { return 6 * text.getString().length(); }
	public List<String> m_92923_(Component text, int width) {
		List<String> lines = new ArrayList<>();
		for (String word : text.getString().split(" ")) {
			int last = lines.size() - 1;
			// A word wider than the width stays whole on its own line here, whereas Font breaks
			// it.
			if (last >= 0 && 6 * (lines.get(last).length() + 1 + word.length()) <= width) lines.set(last, lines.get(last) + " " + word);
			else if (!word.isEmpty()) lines.add(word);
		}
		return lines;
	}
	public int m_92889_(PoseStack pose, Component text, float x, float y, int color) { return m_92877_(pose, text.getString(), x, y, color); }
	public int m_92877_(PoseStack pose, String text, float x, float y, int color) {
		GuiComponent.DRAWN.add("text " + (int) x + " " + (int) y + " " + Integer.toHexString(color) + " " + text);
		return (int) x + 6 * text.length();
	}
}
