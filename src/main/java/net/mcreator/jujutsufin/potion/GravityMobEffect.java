/*
 * Gravity effect that hands its hooks to two procedures. Each call to m_6742_ passes the entity's
 * world, its three coordinates and the entity. m_6386_ passes only the entity.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.GravityEffectExpiresProcedure;
import net.mcreator.jujutsufin.procedures.GravityOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class GravityMobEffect extends MobEffect {
	public GravityMobEffect() {
		// Neutral category, with the int handed to the base class as the effect's colour.
		super(MobEffectCategory.NEUTRAL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.gravity";
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		GravityOnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The superclass's own m_6386_ runs first, so the expiry procedure acts after it.
		super.m_6386_(entity, attributeMap, amplifier);
		GravityEffectExpiresProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true whatever the duration and amplifier.
		return true;
	}
}
