// Host stand-in.
package net.minecraft.client.renderer;

public class GameRenderer {
	/**
	 * Returns a name, where the real method returns the shader.
	 */
	public static String m_172817_() { return "position_tex"; }
}
