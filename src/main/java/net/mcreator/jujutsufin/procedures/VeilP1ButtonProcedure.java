/*
 * Toggles the player's VeilP1 flag and syncs the new value through syncPlayerVariables; a null
 * entity returns at once.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class VeilP1ButtonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing capability is read as a fresh PlayerVariables, but the write runs only in
		// ifPresent, so nothing changes then.
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP1) {
			{
				boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.VeilP1 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
