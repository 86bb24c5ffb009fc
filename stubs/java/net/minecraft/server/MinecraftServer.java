// Stand-in for Minecraft's MinecraftServer: one ServerLevel (whose game rules are the server's), commands, scoreboard, advancements, ops and the players.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;

public class MinecraftServer {
	/** UUIDs of the operators (permission level 4); nobody by default. */
	public final Set<UUID> ops = ConcurrentHashMap.newKeySet();
	private final ServerScoreboard scoreboard = new ServerScoreboard();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final Map<UUID, PlayerAdvancements> playerAdvancements = new ConcurrentHashMap<>();
	private final Map<UUID, CompoundTag> savedPlayers = new ConcurrentHashMap<>();
	private final Commands commands = new Commands();
	private final ServerLevel level;

	public MinecraftServer() {
		Bootstrap.m_135870_();
		level = new ServerLevel(this);
	}

	public ServerLevel m_129783_() {
		return level;
	}

	public GameRules m_129900_() {
		return level.m_6106_().m_5470_();
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerScoreboard m_129896_() {
		return scoreboard;
	}

	public ServerAdvancementManager m_129889_() {
		return advancements;
	}

	public PlayerAdvancements getPlayerAdvancements(ServerPlayer player) {
		return playerAdvancements.computeIfAbsent(player.m_20148_(), uuid -> new PlayerAdvancements());
	}

	public boolean isOp(Player player) {
		return ops.contains(player.m_20148_());
	}

	/** A player joins: a new ServerPlayer added to the level (no events posted here). */
	/** A player joins; one who played here before gets back what was saved when it left. */
	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, level, name);
		if (savedPlayers.containsKey(player.m_20148_()))
			player.m_20258_(savedPlayers.get(player.m_20148_()));
		level.m_7967_(player);
		return player;
	}

	/** A player leaves: it is saved, then taken out of the level. */
	public void removePlayer(ServerPlayer player) {
		savedPlayers.put(player.m_20148_(), player.m_20240_(new CompoundTag()));
		player.m_146870_();
	}

	/** Replaces the dead player by a new ServerPlayer object with the same name and UUID (capabilities attach anew); as in Forge, the old player's capabilities are invalidated. */
	public ServerPlayer respawn(ServerPlayer old) {
		old.m_146870_();
		old.invalidateCaps();
		ServerPlayer player = new ServerPlayer(this, level, old.m_7755_().getString());
		player.restoreFrom(old);
		level.m_7967_(player);
		return player;
	}

	public void tickLevel() {
		level.tickEntities();
	}

	public List<ServerPlayer> getPlayers() {
		return level.m_6907_();
	}
}
