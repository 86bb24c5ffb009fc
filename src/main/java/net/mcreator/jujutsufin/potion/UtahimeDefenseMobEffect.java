/*
 * Defense effect that sends its start, tick and cleared hooks to three separate procedures. The
 * start and cleared hooks pass only the entity. The tick hook also passes the entity's world and
 * x, y, z, read fresh on each call so they follow the entity as it moves.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.UtahimeDefenseEffectClearedProcedure;
import net.mcreator.jujutsufin.procedures.UtahimeDefenseEffectStartedappliedProcedure;
import net.mcreator.jujutsufin.procedures.UtahimeDefenseOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class UtahimeDefenseMobEffect extends MobEffect {
	public UtahimeDefenseMobEffect() {
		super(MobEffectCategory.NEUTRAL, -16763956);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.utahime_defense";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		UtahimeDefenseEffectStartedappliedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Coordinates are read at the moment of each call, so the procedure sees the entity's
		// current position rather than where the effect began.
		UtahimeDefenseOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The base m_6386_ runs first, then the cleared procedure.
		UtahimeDefenseEffectClearedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
