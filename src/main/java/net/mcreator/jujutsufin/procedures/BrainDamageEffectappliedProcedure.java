/*
 * Stores 1 under brokenBrain in the entity's persistent data, and does nothing for a null entity.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;

public class BrainDamageEffectappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("brokenBrain", 1);
	}
}
