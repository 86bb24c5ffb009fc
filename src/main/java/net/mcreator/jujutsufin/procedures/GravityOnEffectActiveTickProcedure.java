/*
 * Sets the entity's no-gravity flag on every tick the gravity effect is active;
 * GravityEffectExpiresProcedure clears it when the effect ends.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GravityOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(true);
	}
}
