/*
 * When the Utahime regeneration effect is applied, gives the entity a matching vanilla
 * regeneration effect and sets the UtahimeActive flag in its persistent data.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UtahimeRegenerationEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The vanilla effect follows the Utahime effect's own duration and amplifier; the end
		// procedure removes it again.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_21023_(JujutsufinModMobEffects.UTAHIME_REGENERATION.get())) {
			MobEffectInstance _utahime = _entity.m_21124_(JujutsufinModMobEffects.UTAHIME_REGENERATION.get());
			// The ambient and visible flags are both false, so the copied effect shows no
			// particles of its own.
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, _utahime.m_19557_(), _utahime.m_19564_(), false, false));
		}
		// Set even on the client or when the effect is absent; the cleared procedure resets it
		// only when neither power nor regeneration remains.
		entity.getPersistentData().m_128379_("UtahimeActive", true);
	}
}
