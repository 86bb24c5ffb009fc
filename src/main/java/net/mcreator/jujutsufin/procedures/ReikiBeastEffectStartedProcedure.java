/*
 * When the Reiki beast effect starts, raises the entity's knockback resistance by 1. It runs the
 * attribute command as the entity at permission level 4, using a modifier with a fixed UUID.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class ReikiBeastEffectStartedProcedure {
	/**
	 * The vanilla command fails when a modifier with that UUID is already present, so a repeated
	 * start does not stack the bonus.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// ReikiBeastEffectEndedProcedure removes this modifier by the same UUID.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("attribute @s minecraft:generic.knockback_resistance modifier add 5b3e1f7a-2c4d-4e8b-9a61-7d2f0c9e4b13 reiki_beast 1 add"));
	}
}
