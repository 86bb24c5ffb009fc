package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class RCTCostPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			// Every selected player gets the same "number", and entities without the capability
			// are skipped. If the selector fails to resolve, the error is printed and shown to
			// the sender, and no RCTCost changes.
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				{
					final double _value = DoubleArgumentType.getDouble(arguments, "number");
					entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.RCTCost = _value;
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
