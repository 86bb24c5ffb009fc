/*
 * A key press moves the active technique, read and written through TechniqueUtilsProcedure's
 * getTechnique2 and setTechnique2, to the next stored slot. The cycle runs Tech1, Tech2, Tech3 and
 * back to Tech1, skipping slots that hold 0. It only runs for entities whose CustomCT is 1, and
 * afterwards shows the text from CurrentTechReturnProcedure to a Player.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KenjakuSwapToTechniqueOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double SentValue = 0;
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT == 1) {
			// The current technique is compared against Tech1, then Tech2, then Tech3, and the
			// first match wins. If two slots hold the same number, the earlier slot's branch is
			// always the one taken.
			if ((TechniqueUtilsProcedure.getTechnique2(entity)) == ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1)) {
				// With Tech2 empty, the cycle jumps to Tech3, or stays on Tech1 when Tech3 is empty too.
				if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsufinModVariables.PlayerVariables())).Tech2 == 0) {
					SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3);
					if (SentValue == 0)
						SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1);
					TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
				} else {
					SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech2);
					TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
				}
			} else if ((TechniqueUtilsProcedure.getTechnique2(entity)) == ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsufinModVariables.PlayerVariables())).Tech2)) {
				// From Tech2 the cycle goes on to Tech3, or falls back to Tech1 when Tech3 is
				// empty. For example, with Tech1=2, Tech2=6 and Tech3=0, a current value of 6
				// switches back to 2.
				if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3 == 0) {
					SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1);
					TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
				} else {
					SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3);
					TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
				}
			} else if ((TechniqueUtilsProcedure.getTechnique2(entity)) == ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3)) {
				// From Tech3 the cycle always wraps to Tech1, even if Tech1 holds 0.
				SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1);
				TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
			} else {
				// A current technique that matches no slot resets to Tech1. This also covers a
				// technique set some other way.
				SentValue = ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1);
				TechniqueUtilsProcedure.setTechnique2(entity, SentValue);
			}
			// The message text is read after setTechnique2, so it shows the technique that was
			// just selected.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((CurrentTechReturnProcedure.execute(entity))), (true));
		}
	}
}
