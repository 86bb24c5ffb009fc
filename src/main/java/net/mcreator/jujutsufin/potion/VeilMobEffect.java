package net.mcreator.jujutsufin.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class VeilMobEffect extends MobEffect {
	public VeilMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.veil";
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
