/*
 * Regeneration effect that sends its start, tick and cleared hooks to three procedures. Only the
 * tick hook is given the world and the entity's x, y, z along with the entity. The start and
 * cleared hooks get the entity alone, so they cannot depend on position unless they read it
 * themselves.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.UtahimeRegenerationEffectClearedProcedure;
import net.mcreator.jujutsufin.procedures.UtahimeRegenerationEffectStartedappliedProcedure;
import net.mcreator.jujutsufin.procedures.UtahimeRegenerationOnEffectTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class UtahimeRegenerationMobEffect extends MobEffect {
	public UtahimeRegenerationMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -26215);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.utahime_regeneration";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		UtahimeRegenerationEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Position and world are re-read from the entity each call, so the procedure follows its
		// current location.
		UtahimeRegenerationOnEffectTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base m_6386_ runs first, then the cleared procedure.
		UtahimeRegenerationEffectClearedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
