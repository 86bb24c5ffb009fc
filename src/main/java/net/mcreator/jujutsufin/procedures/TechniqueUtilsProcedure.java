/*
 * Gives short read and write helpers for technique fields kept in the jujutsucraft player
 * capability, not this mod's own variables. Each setter changes one field inside ifPresent and
 * syncs it, so an entity without the capability is left unchanged. Each getter reads from a new
 * default PlayerVariables when the capability is missing.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class TechniqueUtilsProcedure {
	/**
	 * Writes PlayerCurseTechnique; setTechnique2 below does the same for PlayerCurseTechnique2,
	 * and a null entity makes both return without change.
	 */
	public static void setTechnique(Entity entity, double data) {
		if (entity == null)
			return;
		{
			final double _setval = data;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	public static void setTechnique2(Entity entity, double data) {
		if (entity == null)
			return;
		{
			final double _setval = data;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}

	/**
	 * With no capability present, the result is whatever a freshly built PlayerVariables holds for
	 * this field; the four getters below follow the same pattern.
	 */
	public static double getTechnique(Entity entity) {
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
	}

	public static double getTechnique2(Entity entity) {
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2;
	}

	public static double getCursedEnergy(Entity entity) {
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower;
	}

	/**
	 * Stores the selected technique and syncs it; getSelectTechnique reads back the same field.
	 */
	public static void setSelectTechnique(Entity entity, double data) {
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.PlayerSelectCurseTechnique = data;
			capability.syncPlayerVariables(entity);
		});
	}

	public static double getSelectTechnique(Entity entity) {
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
	}

	public static double getPlayerLevel(Entity entity) {
		return (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel;
	}
}
