/*
 * Reiki beast effect that sends each of its three hooks to its own procedure. The hooks are
 * m_6385_ at start, m_6742_ on each tick and m_6386_ at the end, and all three receive only the
 * entity, never the world or its coordinates.
 */
package net.mcreator.jujutsufin.potion;

import net.mcreator.jujutsufin.procedures.ReikiBeastEffectEndedProcedure;
import net.mcreator.jujutsufin.procedures.ReikiBeastEffectStartedProcedure;
import net.mcreator.jujutsufin.procedures.ReikiBeastOnEffectActiveTickProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class ReikiBeastMobEffect extends MobEffect {
	public ReikiBeastMobEffect() {
		// Beneficial category; the int is the colour given to the base class.
		super(MobEffectCategory.BENEFICIAL, -16777012);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.reiki_beast";
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		ReikiBeastEffectStartedProcedure.execute(entity);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The tick procedure receives the entity only, so it must read any position or world it
		// needs from the entity itself.
		ReikiBeastOnEffectActiveTickProcedure.execute(entity);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		// The superclass m_6386_ runs before the ended procedure.
		ReikiBeastEffectEndedProcedure.execute(entity);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Answers true for every duration and amplifier.
		return true;
	}
}
