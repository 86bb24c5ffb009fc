// Stand-in for the game's LocalPlayer: the client's own entity for the player it plays as (same name and UUID as the server player).
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, ServerPlayer player) {
		super(level, player.m_7755_().getString());
		m_20084_(player.m_20148_());
	}

	/** Closes the screen here and the menu on the server. */
	@Override
	public void m_6915_() {
		super.m_6915_();
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(null);
		if (mc.serverPlayer != null)
			mc.serverPlayer.m_6915_();
	}
}
