/*
 * Joins the caller to the team named in the command. This is allowed only when the name equals the
 * TeamInvited string in their persistent data and they are not already on that team. On success,
 * every player whose PlayerTeam matches is told, and the caller copies that member's FriendNumber
 * into persistent data and player variables. PlayerTeam is set last, and scoreboard teams are not
 * changed here.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamFINJoinProcedure {

	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String Team = "";
		Team = StringArgumentType.getString(arguments, "name");
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam.equals(Team)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You are already on this team."), false);
		} else {
			// The invite must match the name exactly, and nothing here clears TeamInvited after
			// joining.
			if (entity.getPersistentData().m_128461_("TeamInvited").equals(Team)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Joined team " + Team + "."), false);
				// Iterates a copy of the player list. When there are several members, each match
				// overwrites the caller's friend values, so the last member in list order wins.
				for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
					if ((entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam.equals(Team)) {
						if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(entity.m_5446_().getString() + " joined the team."), false);
						entity.getPersistentData().m_128347_("friend_num", (entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).FriendNumber);
						{
							double _setval = (entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).FriendNumber;
							entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.FriendNumber = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
				{
					// PlayerTeam is set after the loop, so the caller does not count as a member
					// during it: they neither greet themselves nor copy their own old friend
					// number.
					String _setval = Team;
					entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerTeam = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have not been invited to this team."), false);
			}
		}
	}
}
