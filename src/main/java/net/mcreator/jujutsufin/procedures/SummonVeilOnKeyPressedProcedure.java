/*
 * Handles the veil key press. When the JUJUTSUFIN_VEILS game rule is on and the unlock_veil
 * advancement is done, it sets the PRESS_VEIL flag in the entity's persistent data. Otherwise the
 * player gets a chat message saying which check failed.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SummonVeilOnKeyPressedProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSUFIN_VEILS)) {
			// Only a server player can pass this check, so on the client or for non-players the
			// not-unlocked branch is taken. That branch itself sends its message only on the
			// server.
			if (entity instanceof ServerPlayer _player && (_player.m_9236_() instanceof ServerLevel)
					&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_veil"))).m_8193_()) {
				entity.getPersistentData().m_128379_("PRESS_VEIL", true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("You have not unlocked Veils yet."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Gamerule JujutsuFINVeils is False."), false);
		}
	}
}
