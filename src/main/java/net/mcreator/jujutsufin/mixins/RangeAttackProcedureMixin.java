/*
 * Replaces the 0.998 constant in RangeAttackProcedure.execute with a per-mille chance taken from
 * the player's variables or, failing that, from a game rule.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(RangeAttackProcedure.class)
public abstract class RangeAttackProcedureMixin {
	// Per-player chance (per mille) takes precedence; -1 falls back to the game rule
	@ModifyConstant(method = "execute", constant = @Constant(doubleValue = 0.998), remap = false)
	private static double modifyBlackFlashChance(double value, LevelAccessor world, double x, double y, double z, Entity entity) {
		double chance = 0;

		if (entity != null) {
			chance = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).BlackFlashChance;
			if (chance != -1) {
				// Dividing by 1000 turns per mille into a fraction, so 950 gives 0.95.
				chance /= 1000;
				return chance;
			}
		}
		if (world != null) {
			// Reached for a null entity or a chance of -1; the integer rule value is scaled the
			// same way.
			chance = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_BLACK_FLASH_CHANCE);
			chance /= 1000;
			return chance;
		}
		// Only when both entity and world are null does the original constant stay.
		return value;
	}
}
