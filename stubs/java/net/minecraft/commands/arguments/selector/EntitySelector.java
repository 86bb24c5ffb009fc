// Stand-in for Minecraft's EntitySelector: @s, @p, @a, @r, @e, a player name or a UUID, resolved against a command source.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class EntitySelector {
	private final String text;
	private final boolean playersOnly;

	public EntitySelector(String text, boolean playersOnly) {
		this.text = text;
		this.playersOnly = playersOnly;
	}

	/** The matching entities (players only when the argument asks for players). */
	public List<? extends Entity> m_121160_(CommandSourceStack source) throws CommandSyntaxException {
		if (!source.m_6761_(2) && text.startsWith("@"))
			throw new CommandSyntaxException("Selector not allowed");
		ServerLevel level = source.m_81372_();
		// Players and entities come only from the source's level here; the game searches every
		// level of the server.
		List<ServerPlayer> players = level == null ? List.of() : level.m_6907_();
		List<Entity> found = new ArrayList<>();
		switch (text) {
			case "@s" -> {
				if (source.m_81373_() != null)
					found.add(source.m_81373_());
			}
			case "@p" -> players.stream().filter(Entity::m_6084_).min(Comparator.comparingDouble(p -> p.m_20238_(source.m_81371_()))).ifPresent(found::add);
			case "@a" -> found.addAll(players);
			case "@r" -> {
				List<ServerPlayer> shuffled = new ArrayList<>(players);
				Collections.shuffle(shuffled);
				shuffled.stream().findFirst().ifPresent(found::add);
			}
			case "@e" -> {
				if (level != null)
					level.getAllEntities().stream().filter(Entity::m_6084_).forEach(found::add);
			}
			default -> {
				Entity byUuid = null;
				try {
					byUuid = level == null ? null : level.m_8791_(UUID.fromString(text));
				} catch (IllegalArgumentException notUuid) {
					players.stream().filter(p -> p.m_7755_().getString().equals(text)).findFirst().ifPresent(found::add);
				}
				if (byUuid != null)
					found.add(byUuid);
			}
		}
		if (playersOnly)
			found.removeIf(e -> !(e instanceof Player));
		return found;
	}
}
