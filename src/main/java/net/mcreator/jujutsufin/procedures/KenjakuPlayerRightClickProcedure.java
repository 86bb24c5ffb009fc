/*
 * Copies a technique from a weakened target that carries the jujutsucraft player capability into
 * the caster's own jujutsufin technique slots. The target's PlayerCurseTechnique must not be 21,
 * -1 or 199, the caster's CustomCT must be 1, and the target must be worn down to the one-eighth
 * threshold. The number is then written to the first empty slot among Tech1, Tech2 and Tech3 and
 * synced. Unlike the entity table path, the target is not removed.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class KenjakuPlayerRightClickProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The target's capability is read three times here. A target without it is checked against
		// a fresh PlayerVariables instead.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != 21
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != -1
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique != 199) {
			if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT == 1) {
				// This uses the same threshold as the entity path: the m_21223_ value must be at
				// most one eighth of the m_21233_ value, so with 20 and 2, 2 <= 2.5 passes.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)) / 8) {
					if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1 == 0) {
						{
							// The target's PlayerCurseTechnique is copied as it is and stored as a
							// double. It is only read from the target, never changed.
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
							sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Tech1 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech2 == 0) {
						{
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
							sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Tech2 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3 == 0) {
						{
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
							sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.Tech3 = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
						}
					} else {
						// All three slots are full. The message is sent with false as its second
						// argument, where the entity path passes true.
						if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("No Room"), (false));
					}
				}
			}
		}
	}
}
