/*
 * On the server, spawns two REGENERATION particles each effect tick, one block above the given
 * position, spread 0.3 by 0.5 by 0.3 with zero speed.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class UtahimeRegenerationOnEffectTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(JujutsufinModParticleTypes.REGENERATION.get(), x, y + 1, z, 2, 0.3, 0.5, 0.3, 0);
	}
}
