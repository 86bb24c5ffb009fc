/*
 * Starts the hollow wicker basket effect on a living entity for 72000 ticks at amplifier 0,
 * neither ambient nor visible. It does so only when the entity has neither that effect nor
 * HWB_COOLDOWN, so pressing again while either is active does nothing.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ActivateHollowWickerBasketOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The basket lasts until HollowWickerBasketOnTickProcedure ends it and gives HWB_COOLDOWN.
		if (!(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()))
				&& !(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsufinModMobEffects.HWB_COOLDOWN.get()))) {
			// A non-living entity passes both negated checks above but is skipped here. A
			// client-side level also adds nothing, so the effect is applied only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get(), 72000, 0, false, false));
		}
	}
}
