/*
 * Kirin beast effect that sends its start hook to one procedure, passing world, coordinates and
 * entity, and its end hook to another with the entity alone. No per-tick hook is overridden, so
 * nothing runs while the effect lasts.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.KirinBeastEffectEndedProcedure;
import net.mcreator.jujutsufin.procedures.KirinBeastEffectStartedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class KirinBeastMobEffect extends MobEffect {
	public KirinBeastMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.kirin_beast";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		KirinBeastEffectStartedProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base m_6386_ runs before the ended procedure, which keeps the superclass handling
		// ahead of the custom cleanup.
		KirinBeastEffectEndedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
