/*
 * Registers /jjctype with three literal choices. None of them has a permission check, so any
 * source may run them. Each choice calls one setter on JjctypeCommandProcedure with the source's
 * level and its m_81373_ value.
 */
package net.mcreator.jujutsufin.command;

import net.mcreator.jujutsufin.procedures.JjctypeCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JjctypeCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jjctype").then(Commands.m_82127_("jujutsu_sorcerer").executes(arguments -> {
			// The target comes from the command source itself, not from an argument, so this form
			// can only act on whoever runs it.
			JjctypeCommandProcedure.setJujutsuSorcerer(arguments.getSource().getUnsidedLevel(), arguments.getSource().m_81373_());
			return 0;
		})).then(Commands.m_82127_("cursed_spirit").executes(arguments -> {
			JjctypeCommandProcedure.setCursedSpirit(arguments.getSource().getUnsidedLevel(), arguments.getSource().m_81373_());
			return 0;
		})).then(Commands.m_82127_("curse_user").executes(arguments -> {
			JjctypeCommandProcedure.setCurseUser(arguments.getSource().getUnsidedLevel(), arguments.getSource().m_81373_());
			return 0;
		})));
	}
}
