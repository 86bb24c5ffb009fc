/*
 * Handles the team invite command. The caller's team name, read from the synced player variables,
 * is stored in the target's persistent data as TeamInvited, and the target is told who invited
 * them and to which team.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TeamFINInviteProcedure {
	// Lets the "player" argument join the inviter's team (TeamFINJoinProcedure reads TeamInvited).
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String Team = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam;
		// An empty team name means the caller has no team, so they are told and nothing is stored.
		if (Team.equals("")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are not on a team."), false);
			return;
		}
		try {
			// Resolves the player argument and throws if it names no single entity.
			Entity target = EntityArgument.m_91452_(arguments, "player");
			// A newer invitation overwrites an older one, so a player holds at most one pending
			// invitation.
			target.getPersistentData().m_128359_("TeamInvited", Team);
			if (target instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " invited you to team " + Team + "."), false);
		} catch (CommandSyntaxException e) {
			// The failure is printed and reported to the command source as an error; TeamInvited
			// stays unchanged.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
