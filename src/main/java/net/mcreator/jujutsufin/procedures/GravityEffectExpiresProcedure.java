/*
 * Clears the entity's no-gravity flag when the gravity effect expires.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;

public class GravityEffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.m_20242_(false);
	}
}
