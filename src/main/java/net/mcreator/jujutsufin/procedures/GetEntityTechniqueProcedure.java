/*
 * Returns the entity's PlayerCurseTechnique, or 0 for null; it reads PlayerCurseTechnique, not
 * PlayerCurseTechnique2.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class GetEntityTechniqueProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A missing capability falls back to a fresh default PlayerVariables.
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
	}
}
