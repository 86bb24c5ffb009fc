/*
 * Decides on each call whether to press or release the reverse cursed technique key for an entity
 * by calling one of two jujutsucraft key procedures. Only entities passing m_6084_ are handled,
 * and those failing it get neither call. Above 100 curse power, the entity presses when m_6144_
 * holds together with the unlock progress and the game rule, or when its health sits more than
 * half a point under its maximum. Every other live case releases.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyReverseCursedTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.KeyReverseCursedTechniqueOnKeyReleasedProcedure;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class AutoRCTTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_6084_()) {
			// Without the capability, a fresh default PlayerVariables is read in its place.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > 100) {
				// Carrying the CURSED_TECHNIQUE effect overrides every later branch and forces a
				// release.
				if (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get())) {
					KeyReverseCursedTechniqueOnKeyReleasedProcedure.execute(entity);
				} else if (entity.m_6144_() && (entity instanceof ServerPlayer _plr6 && _plr6.m_9236_() instanceof ServerLevel ? _plr6.m_8960_().m_135996_(_plr6.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_rct_output")))
						.m_8193_() : false) && (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSUFIN_RCT_OUTPUT))) {
					// Entities that are not a ServerPlayer fail the jujutsufin:unlock_rct_output
					// check, so only server players reach this branch, and only when
					// JUJUTSUFIN_RCT_OUTPUT is on.
					KeyReverseCursedTechniqueOnKeyPressedProcedure.execute(entity);
				} else if ((entity instanceof LivingEntity _livEnt16 ? _livEnt16.m_21223_() : -1F) < (entity instanceof LivingEntity _livEnt17 ? _livEnt17.m_21233_() : -1F) - 0.5) {
					// A non-living entity reads -1 on both sides, and -1 < -1.5 is false, so it
					// releases. A living one at 19.0 against a maximum of 20.0 tests 19.0 < 19.5
					// and presses.
					KeyReverseCursedTechniqueOnKeyPressedProcedure.execute(entity);
				} else {
					KeyReverseCursedTechniqueOnKeyReleasedProcedure.execute(entity);
				}
			} else {
				// Curse power of exactly 100 or less always releases.
				KeyReverseCursedTechniqueOnKeyReleasedProcedure.execute(entity);
			}
		}
	}
}
