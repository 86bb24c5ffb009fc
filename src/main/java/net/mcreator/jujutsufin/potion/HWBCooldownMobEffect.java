/*
 * Cooldown marker effect with no behaviour hooks. It sets only a harmful category, a colour and a
 * translation key, and answers true in m_6584_ for every input.
 */
package net.mcreator.jujutsufin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class HWBCooldownMobEffect extends MobEffect {
	public HWBCooldownMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.hwb_cooldown";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
