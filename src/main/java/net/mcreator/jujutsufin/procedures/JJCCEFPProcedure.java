/*
 * Command handler that works on every entity matched by the player argument. It stores the number
 * argument as PlayerCursePowerFormer and sets PlayerCursePowerMAX to that number times the
 * entity's PlayerLevel, syncing after each write. A CommandSyntaxException is printed and sent
 * back to the command source as a failure message.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class JJCCEFPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					final double _setval = DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerFormer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					// Writing Former does not change PlayerLevel, so the level read here is the
					// stored one. For example, number 100 at level 5 gives a maximum of 500.
					// Without the capability the default level is read, but ifPresent then writes
					// nothing.
					final double _setval = DoubleArgumentType.getDouble(arguments, "number") * (entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerLevel;
					entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerCursePowerMAX = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
