/*
 * Counts how many times this entity has finished using the painting item, keeping the count in its
 * persistent data. When the user is a server player, it also completes each milestone advancement
 * (at 1, 3, 6 and 9 uses) whose threshold the new count has reached.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class CursedWombDeathPaintingPlayerFinishesUsingItemProcedure {
	/**
	 * Counts the paintings eaten and awards cursed_womb_death_painting_N once the count reaches N
	 * (1, 3, 6 and 9).
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A missing counter reads as 0, so the first use stores 1 and the 1 milestone is granted.
		double eaten = entity.getPersistentData().m_128459_("paintings_eaten") + 1;
		entity.getPersistentData().m_128347_("paintings_eaten", eaten);
		for (int count : new int[]{1, 3, 6, 9}) {
			if (eaten >= count && entity instanceof ServerPlayer _player) {
				Advancement _adv = _player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_" + count));
				AdvancementProgress _ap = _player.m_8960_().m_135996_(_adv);
				// Finished milestones are skipped. Otherwise every remaining criterion is awarded.
				// For example, at count 4 the 1 and 3 advancements are completed, while 6 and 9
				// are not yet reached.
				if (!_ap.m_8193_()) {
					for (String criteria : _ap.m_8219_())
						_player.m_8960_().m_135988_(_adv, criteria);
				}
			}
		}
	}
}
