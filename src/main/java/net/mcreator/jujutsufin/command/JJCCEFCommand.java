/*
 * Registers /jjccef <player> <number> behind the level-2 source check and sends the parsed context
 * to JJCCEFPProcedure.
 */
package net.mcreator.jujutsufin.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.jujutsufin.procedures.JJCCEFPProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JJCCEFCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("jjccef").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("player", EntityArgument.m_91470_()).then(Commands.m_82129_("number", DoubleArgumentType.doubleArg()).executes(arguments -> {
					// The procedure receives the full context, so the argument names registered
					// above are what it has to look up. The command always returns 0.
					JJCCEFPProcedure.execute(arguments);
					return 0;
				}))));
	}
}
