// Host stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ItemRenderer {
	/**
	 * Draws nothing and only logs the item and position.
	 */
	public void m_115203_(ItemStack stack, int x, int y) {
		GuiComponent.DRAWN.add("item " + x + " " + y + " " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()));
	}
}
