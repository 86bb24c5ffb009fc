// Stand-in for the host mod's commands jjc_cursepower, jjc_heal and jjc_cef, registered on the Forge bus.
package net.mcreator.jujutsucraft.command;

import java.util.UUID;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JujutsucraftModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		// jjc_cursepower <amount> <targets>: adds amount to each target's curse power
		event.getDispatcher().register(Commands.m_82127_("jjc_cursepower").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("targets", EntityArgument.m_91466_()).executes(arguments -> {
					double amount = DoubleArgumentType.getDouble(arguments, "amount");
					int count = 0;
					for (Entity target : EntityArgument.m_91461_(arguments, "targets")) {
						target.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePower = capability.PlayerCursePower + amount;
							capability.syncPlayerVariables(target);
						});
						count++;
					}
					return count;
				}))));
		// jjc_heal <amount> <uuid>: heals the living entity with that UUID in the source's level, up to its max health
		event.getDispatcher().register(Commands.m_82127_("jjc_heal").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).then(Commands.m_82129_("uuid", StringArgumentType.word()).executes(arguments -> {
					Entity target = arguments.getSource().m_81372_().m_8791_(UUID.fromString(StringArgumentType.getString(arguments, "uuid")));
					if (!(target instanceof LivingEntity living))
						return 0;
					living.m_21153_((float) Math.min(living.m_21223_() + DoubleArgumentType.getDouble(arguments, "amount"), living.m_21233_()));
					return 1;
				}))));
		// jjc_cef <targets> <amount>: sets each target's former curse power
		event.getDispatcher().register(Commands.m_82127_("jjc_cef").requires(s -> s.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91466_()).then(Commands.m_82129_("amount", DoubleArgumentType.doubleArg()).executes(arguments -> {
					double amount = DoubleArgumentType.getDouble(arguments, "amount");
					int count = 0;
					for (Entity target : EntityArgument.m_91461_(arguments, "targets")) {
						target.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.PlayerCursePowerFormer = amount;
							capability.syncPlayerVariables(target);
						});
						count++;
					}
					return count;
				}))));
	}
}
