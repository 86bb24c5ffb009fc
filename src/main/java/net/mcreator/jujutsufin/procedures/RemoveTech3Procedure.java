/*
 * Clears the third technique slot by setting Tech3 to 0 in the mod's player variables and syncing
 * it; a null entity is ignored.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class RemoveTech3Procedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 0;
			entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Tech3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
