/*
 * Creates a team from the command's name argument. If the scoreboard has no team by that name, the
 * caller's PlayerTeam is set to it, a random friend number is stored in both persistent data and
 * player variables, and the scoreboard team is added. A duplicate name only produces a chat
 * message.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Scoreboard;

public class TeamFINCreateProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		Boolean teamFound = false;
		String teamString = "";
		teamString = StringArgumentType.getString(arguments, "name");
		MinecraftServer server = world.m_7654_();
		Scoreboard scoreboard = server.m_129896_();
		Collection<String> teamNames = scoreboard.m_83488_();
		// Names are matched exactly, so names that differ only by case count as distinct teams.
		teamFound = teamNames.contains(teamString);
		if (!teamFound) {
			{
				String _setval = teamString;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerTeam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// A random value in [0, 1) that joining members copy, so players holding the same
			// value belong to the same team.
			double rand = 1 * Math.random();
			entity.getPersistentData().m_128347_("friend_num", rand);
			{
				double _setval = rand;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FriendNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world instanceof Level _level) {
				_level.m_6188_().m_83492_(teamString);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Team Already Exists."), false);
		}
	}
}
