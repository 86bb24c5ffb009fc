/*
 * Starts reverse cursed technique burnout by setting PRESS_BURNOUT true. This happens only for a
 * server player whose jujutsufin:unlock_rct_burnout advancement progress reports done, and only
 * while the JUJUTSUFIN_RCT_BURNOUT gamerule is on; otherwise a chat message names the failed
 * check.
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

public class RCTBurnoutOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _ent && _ent.m_9236_() instanceof ServerLevel
				&& _ent.m_8960_().m_135996_(_ent.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_rct_burnout"))).m_8193_()) {
			// The gamerule is read only after the unlock check passes, so locked players never see
			// the gamerule message.
			if ((world.m_6106_().m_5470_()).m_46207_(JujutsufinModGameRules.JUJUTSUFIN_RCT_BURNOUT)) {
				entity.getPersistentData().m_128379_("PRESS_BURNOUT", true);
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Gamerule JujutsufinRCTBurnout is False."), false);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You haven't unlocked Reverse Cursed Technique Burnout yet."), false);
		}
	}
}
