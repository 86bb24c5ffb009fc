/*
 * Registers /jjctypeop <player> followed by one of three literal choices, gated by the level-2
 * source check. Each choice calls the matching setter on JjctypeOPCommandProcedure.
 */
package net.mcreator.jujutsufin.command;

import net.mcreator.jujutsufin.procedures.JjctypeOPCommandProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JjctypeOPCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jjctypeop").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("player", EntityArgument.m_91456_()).then(Commands.m_82127_("jujutsu_sorcerer").executes(arguments -> {
			// Unlike /jjctype, the whole context is passed, so the setter must read the "player"
			// argument from it rather than act on the source.
			JjctypeOPCommandProcedure.setJujutsuSorcerer(arguments.getSource().getUnsidedLevel(), arguments);
			return 0;
		})).then(Commands.m_82127_("cursed_spirit").executes(arguments -> {
			JjctypeOPCommandProcedure.setCursedSpirit(arguments.getSource().getUnsidedLevel(), arguments);
			return 0;
		})).then(Commands.m_82127_("curse_user").executes(arguments -> {
			JjctypeOPCommandProcedure.setCurseUser(arguments.getSource().getUnsidedLevel(), arguments);
			return 0;
		}))));
	}
}
