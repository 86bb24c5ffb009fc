// Stand-in for Minecraft's ServerPlayer: the server-side player, with game mode, advancements and op permission.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class ServerPlayer extends Player {
	private static final String PERSISTED_NBT_TAG = "PlayerPersisted";
	public final MinecraftServer f_8924_;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
		this.f_8924_ = server;
	}

	public PlayerAdvancements m_8960_() {
		return f_8924_.getPlayerAdvancements(this);
	}

	@Override
	public boolean m_7500_() {
		return f_8941_.m_9290_() == GameType.CREATIVE;
	}

	@Override
	protected int permissionLevel() {
		return f_8924_.isOp(this) ? 4 : 0;
	}

	/** Closes the open menu and the client's screen. */
	@Override
	public void m_6915_() {
		if (f_36096_ != f_36095_)
			f_36096_.m_6877_(this);
		super.m_6915_();
		Player.closeScreenHook.accept(this);
	}

	/** Stand-in for restoreFrom after a respawn: the game mode, and (like Forge) only the "PlayerPersisted" part of the persistent data. */
	public void restoreFrom(ServerPlayer old) {
		f_8941_.setGameMode(old.f_8941_.m_9290_());
		if (old.getPersistentData().m_128441_(PERSISTED_NBT_TAG))
			getPersistentData().m_128365_(PERSISTED_NBT_TAG, old.getPersistentData().m_128469_(PERSISTED_NBT_TAG).m_6426_());
	}
}
