/*
 * Clears the PRESS_VEIL flag and resets the cnt_v counter to 0 when the veil key is released.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;

public class SummonVeilOnKeyReleasedProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("PRESS_VEIL", false);
		entity.getPersistentData().m_128347_("cnt_v", 0);
	}
}
