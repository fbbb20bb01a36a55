// Host stand-in.
package net.minecraftforge.network;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;

public class NetworkHooks {
	private static int nextId;
	/**
	 * Also builds the client-side menu and screen in-process, where Forge sends an open packet.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		AbstractContainerMenu menu = provider.m_7208_(++nextId, player.m_150109_(), player);
		player.f_36096_ = menu;
		FriendlyByteBuf buf = new FriendlyByteBuf(new FriendlyByteBuf().m_130064_(pos).array());
		menu.remote = menu.m_6772_().create(menu.f_38840_, player.m_150109_(), buf);
		menu.m_38946_();
		Minecraft mc = Minecraft.m_91087_();
		mc.f_91072_ = new MultiPlayerGameMode(player);
		mc.m_91152_(MenuScreens.create(menu.m_6772_(), menu.remote, player.m_150109_(), provider.m_5446_()));
	}
}
