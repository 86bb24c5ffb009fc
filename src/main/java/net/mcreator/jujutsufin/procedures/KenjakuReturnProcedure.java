/*
 * Returns true exactly when the entity's CustomCT is 1; a null entity, or any other value, returns
 * false.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class KenjakuReturnProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT == 1) {
			return true;
		}
		return false;
	}
}
