/*
 * Swaps two constants in KeyChangeTechniqueOnKeyPressedProcedure.execute, 0.1 and 0.5, for the
 * six-eyes and Sukuna game rules; with no ordinal given, each constant is replaced wherever it
 * appears in execute.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(KeyChangeTechniqueOnKeyPressedProcedure.class)
public abstract class SixEyesMultiplierMixin {
	// Game rule values are stored in tenths
	@ModifyConstant(method = "execute", constant = @Constant(doubleValue = 0.1), remap = false)
	private static double modifySixEyesMultiplier(double value, LevelAccessor world) {
		if (world != null) {
			double multiplier = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SIX_EYES_MULTIPLIER);
			// A rule value of 1 keeps the old 0.1, and 5 gives 0.5.
			multiplier /= 10;

			return multiplier;
		}
		// A null world leaves the constant untouched.
		return value;
	}

	@ModifyConstant(method = "execute", constant = @Constant(doubleValue = 0.5), remap = false)
	private static double modifySukunaMultiplier(double value, LevelAccessor world) {
		if (world != null) {
			double multiplier = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SUKUNA_MULTIPLIER);
			// A rule value of 5 reproduces the old 0.5, and 8 gives 0.8.
			multiplier /= 10;

			return multiplier;
		}
		return value;
	}
}
