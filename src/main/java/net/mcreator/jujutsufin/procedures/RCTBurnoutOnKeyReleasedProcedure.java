/*
 * Resets PRESS_BURNOUT to false, ending the flag set by RCTBurnoutOnKeyPressedProcedure.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;

public class RCTBurnoutOnKeyReleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128379_("PRESS_BURNOUT", false);
	}
}
