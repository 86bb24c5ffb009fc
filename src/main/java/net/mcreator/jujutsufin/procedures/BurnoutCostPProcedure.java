/*
 * Command handler that stores the "number" argument as BurnoutCost for every entity matched by the
 * "player" selector. Each change is synced through that entity's own capability. If the selector
 * fails, no entity is touched.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class BurnoutCostPProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments) {
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "player")) {
				// Read once per entity; the same argument yields the same value on each pass.
				double value = DoubleArgumentType.getDouble(arguments, "number");
				// Entities without the capability are skipped silently by ifPresent, with no
				// message to the sender.
				entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.BurnoutCost = value;
					// Called after the assignment, so whatever it sends carries the new
					// BurnoutCost.
					capability.syncPlayerVariables(entityiterator);
				});
			}
		} catch (CommandSyntaxException e) {
			// Selector errors are caught, printed and shown to the sender, not rethrown.
			e.printStackTrace();
			arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
		}
	}
}
