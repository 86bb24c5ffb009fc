/*
 * Defines a beneficial mob effect with the translation key effect.jujutsufin.hollow_wicker_basket.
 * Its m_6742_ override runs HollowWickerBasketOnTickProcedure with the holder's level, coordinates
 * and entity, while m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.HollowWickerBasketOnTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class HollowWickerBasketMobEffect extends MobEffect {
	public HollowWickerBasketMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6711040);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.hollow_wicker_basket";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		HollowWickerBasketOnTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
