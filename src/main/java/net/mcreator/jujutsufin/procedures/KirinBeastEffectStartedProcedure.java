/*
 * When the Kirin beast effect starts, adds 10 armor to the entity through a fixed-UUID attribute
 * modifier. It does this by running the attribute command as the entity at permission level 4.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KirinBeastEffectStartedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// KirinBeastEffectEndedProcedure removes this modifier by the same UUID.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("attribute @s minecraft:generic.armor modifier add 0d9a7388-fcea-4cc7-8040-cdcd3c72cc4b kirin_beast 10 add"));
	}
}
