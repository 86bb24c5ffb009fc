package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UtahimeDefenseEffectClearedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// UtahimeActive is cleared only once neither the power nor the regeneration effect remains.
		// The removal call below runs either way.
		if (!(((entity instanceof LivingEntity _livEnt6 && _livEnt6.m_21023_(JujutsufinModMobEffects.UTAHIME_POWER.get())))
				|| ((entity instanceof LivingEntity _livEnt7 && _livEnt7.m_21023_(JujutsufinModMobEffects.UTAHIME_REGENERATION.get()))))) {
			{
				boolean _setval = false;
				entity.getPersistentData().m_128379_("UtahimeActive", _setval);
			}
		}
		{
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19606_);
		}
	}
}
