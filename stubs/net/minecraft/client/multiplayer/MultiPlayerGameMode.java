// Host stand-in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.player.*;

public record MultiPlayerGameMode(Player serverPlayer) {
	/**
	 * Applies the click to the player's menu directly instead of sending a packet.
	 */
	public void m_105208_(int containerId, int buttonId) {
		var menu = serverPlayer.f_36096_;
		if (menu == null || menu.f_38840_ != containerId) return;
		menu.m_6366_(serverPlayer, buttonId);
		menu.m_38946_();
	}
}
