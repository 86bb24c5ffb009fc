package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ReikiBeastOnEffectActiveTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Heals 0.05 health a tick (one health a second), never above the maximum.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_() && _entity.m_21223_() < _entity.m_21233_())
			_entity.m_21153_(Math.min(_entity.m_21233_(), _entity.m_21223_() + 0.05f));
	}
}
