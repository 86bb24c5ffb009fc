/*
 * Steps the player's VeilP4 index down by one and syncs it through syncPlayerVariables, wrapping 0
 * around to 39 to match the 40 names in VeilP4RetrunProcedure.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class VeilP4MinusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Exact comparison with 0: 5 becomes 4, 0 becomes 39. The write runs only when the
		// capability is present.
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP4 != 0) {
			{
				double _setval = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP4 - 1;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// 39 is the last index of the 40-entry name table.
				double _setval = 39;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
