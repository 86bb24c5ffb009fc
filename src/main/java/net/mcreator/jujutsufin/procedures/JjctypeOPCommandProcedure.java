/*
 * Operator versions of the type setters. Each method resolves a single player from the command's
 * player argument rather than taking an entity. It then writes the same capability fields and
 * persistent flags as the self-service setters, gated by the same JUJUTSU_FIN_ALLOWJJCTYPE game
 * rule read from the given world. The target is whichever player the selector names, which need
 * not be the sender.
 */
package net.mcreator.jujutsufin.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JjctypeOPCommandProcedure {
	public static void setJujutsuSorcerer(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// A bad selector is printed, shown to the sender and yields null, so the method returns
		// without changing anything.
		Entity entity = new Object() {
			// Wrapping the lookup in an anonymous object handles the checked
			// CommandSyntaxException inline while still assigning the result to a local.
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
					return null;
				}
			}
		}.getEntity();
		if (entity == null)
			return;
		// The game rule is checked only after the target resolves. A bad selector therefore
		// reports an error even with the rule off, while a valid one with the rule off silently
		// changes nothing.
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				final boolean _setval = false;
				// CursedSpirit and CurseUser are set and synced separately, so each call sends two
				// sync updates.
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Writing all three keys every time keeps exactly one of them true.
			entity.getPersistentData().m_128379_("JujutsuSorcerer", true);
			entity.getPersistentData().m_128379_("CursedSpirit", false);
			entity.getPersistentData().m_128379_("CurseUser", false);
		}
	}

	public static void setCursedSpirit(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		// Same lookup as in setJujutsuSorcerer; a failed selector yields null and the method stops
		// at the check below.
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
					return null;
				}
			}
		}.getEntity();
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				// CursedSpirit is the only capability flag set true here. CurseUser is forced
				// false so a former curse user does not keep both.
				final boolean _setval = true;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
			entity.getPersistentData().m_128379_("CursedSpirit", true);
			entity.getPersistentData().m_128379_("CurseUser", false);
		}
	}

	public static void setCurseUser(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		Entity entity = new Object() {
			public Entity getEntity() {
				try {
					return EntityArgument.m_91452_(arguments, "player");
				} catch (CommandSyntaxException e) {
					e.printStackTrace();
					arguments.getSource().m_81352_(Component.m_237113_(e.getMessage()));
					return null;
				}
			}
		}.getEntity();
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// CurseUser true and CursedSpirit false, matching the persistent flags written
				// next.
				final boolean _setval = true;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
			entity.getPersistentData().m_128379_("CursedSpirit", false);
			entity.getPersistentData().m_128379_("CurseUser", true);
		}
	}
}
