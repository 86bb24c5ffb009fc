/*
 * Defines a neutral mob effect with the translation key effect.jujutsufin.veil. Its m_6386_
 * override keeps the superclass handling first, then runs VeilBreakProcedure with the entity's
 * level, coordinates and entity. m_6584_ returns true for every duration and amplifier.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.VeilBreakProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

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

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		VeilBreakProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}
}
