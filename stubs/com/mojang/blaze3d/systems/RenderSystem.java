// Host stand-in.
package com.mojang.blaze3d.systems;

import java.util.function.*;
import net.minecraft.resources.*;

public class RenderSystem {
	private static ResourceLocation texture;
	public static void m_157427_(Supplier<?> shader) {}
	public static void m_157429_(float r, float g, float b, float a) {}
	/**
	 * The texture unit is ignored here, so only the last texture is kept, while RenderSystem keeps
	 * one texture per unit.
	 */
	public static void m_157456_(int unit, ResourceLocation tex) { texture = tex; }
	public static void m_69478_() {}
	public static ResourceLocation texture() { return texture; }
}
