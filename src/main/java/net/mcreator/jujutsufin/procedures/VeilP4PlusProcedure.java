/*
 * Steps the player's VeilP4 index up by one and syncs it through syncPlayerVariables, wrapping 39
 * around to 0 to match the 40 names in VeilP4RetrunProcedure.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class VeilP4PlusProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Exact comparison with 39: 5 becomes 6, 39 becomes 0. The write runs only when the
		// capability is present.
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP4 != 39) {
			{
				double _setval = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP4 + 1;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP4 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
