/*
 * Power effect that sends its start, tick and expiry hooks to three procedures. The start and
 * expiry hooks get only the entity. The tick hook gets the entity's world and current coordinates
 * as well, read on each call so a moving entity is tracked.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.UtahimePowerEffectExpiresProcedure;
import net.mcreator.jujutsufin.procedures.UtahimePowerEffectStartedappliedProcedure;
import net.mcreator.jujutsufin.procedures.UtahimePowerOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class UtahimePowerMobEffect extends MobEffect {
	public UtahimePowerMobEffect() {
		// Beneficial category; the int is the colour stored by the base class.
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.utahime_power";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		UtahimePowerEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// World and position are taken from the entity on every call, not cached from when the
		// effect started.
		UtahimePowerOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass m_6386_ runs before the expiry procedure.
		UtahimePowerEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
