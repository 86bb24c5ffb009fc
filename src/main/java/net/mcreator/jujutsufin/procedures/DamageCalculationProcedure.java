/*
 * Scales incoming damage by one plus a value read from a specific mob effect, when the entity has
 * that effect.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageCalculationProcedure {
	public static double execute(Entity entity, double damage) {
		double Damage = 0;
		Damage = damage;
		if (((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(MobEffects.f_19600_)))) {
			// For example, with an effect value of 2, damage 10 becomes 10 * (2 + 1) = 30; a value
			// of 0 leaves it unchanged.
			Damage = Damage * ((entity instanceof LivingEntity _entGetArmor && _entGetArmor.m_21023_(MobEffects.f_19600_) ? _entGetArmor.m_21124_(MobEffects.f_19600_).m_19564_() : 0) + 1);
		}
		return Damage;
	}
}
