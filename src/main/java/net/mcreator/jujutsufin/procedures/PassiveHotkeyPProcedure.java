package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyStartTechniqueOnKeyPressedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Jumps to the first passive technique, starts it, then puts back the selection the player had
 * before.
 */
public class PassiveHotkeyPProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double previousSelection = 0;
		boolean passive = false;
		previousSelection = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
		passive = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PassiveTechnique;
		{
			// cycle techniques until a passive one is selected or the cycle returns to the start
			int _index = 0;
			// Runs at most 52 change steps. It stops early once a passive technique is selected or
			// the selection wraps back to previousSelection. If the player is already on a passive
			// technique, nothing cycles. If 52 steps pass without either outcome, the selection stays
			// wherever the cycle stopped.
			while (_index < 52 ? passive == false : false) {
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
				passive = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PassiveTechnique;
				if (previousSelection == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique) {
					break;
				}
				_index++;
			}
		}
		if (passive == true) {
			KeyStartTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			{
				final double _value = previousSelection;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Set before the final change call so that call sees it.
				final boolean _value = true;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.noChangeTechnique = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
	}
}
