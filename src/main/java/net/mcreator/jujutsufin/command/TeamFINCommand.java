/*
 * Registers /teamfin with four subcommands: create and join take a team name, invite takes a
 * player, and leave takes nothing. None of them has a permission check. Each one forwards to its
 * own procedure along with the source's m_81373_ value, and every subcommand except invite also
 * passes the level.
 */
package net.mcreator.jujutsufin.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.jujutsufin.procedures.TeamFINCreateProcedure;
import net.mcreator.jujutsufin.procedures.TeamFINInviteProcedure;
import net.mcreator.jujutsufin.procedures.TeamFINJoinProcedure;
import net.mcreator.jujutsufin.procedures.TeamFINLeaveProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TeamFINCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// StringArgumentType.word() accepts a single unquoted word, so a team name containing
		// spaces cannot be given.
		event.getDispatcher().register(Commands.m_82127_("teamfin").then(Commands.m_82127_("create").then(Commands.m_82129_("name", StringArgumentType.word()).executes(arguments -> {
			TeamFINCreateProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments, arguments.getSource().m_81373_());
			return 0;
		}))).then(Commands.m_82127_("join").then(Commands.m_82129_("name", StringArgumentType.word()).executes(arguments -> {
			TeamFINJoinProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments, arguments.getSource().m_81373_());
			return 0;
		}))).then(Commands.m_82127_("invite").then(Commands.m_82129_("player", EntityArgument.m_91456_()).executes(arguments -> {
			// Invite is the only branch that passes no level; its procedure gets just the context
			// and the source entity.
			TeamFINInviteProcedure.execute(arguments, arguments.getSource().m_81373_());
			return 0;
		}))).then(Commands.m_82127_("leave").executes(arguments -> {
			// Leave has no argument, so the procedure has to find the team from the source entity
			// alone.
			TeamFINLeaveProcedure.execute(arguments.getSource().getUnsidedLevel(), arguments.getSource().m_81373_());
			return 0;
		})));
	}
}
