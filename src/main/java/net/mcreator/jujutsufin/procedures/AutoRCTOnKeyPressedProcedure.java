package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.procedures.KeyReverseCursedTechniqueOnKeyReleasedProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AutoRCTOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each press flips AUTO_RCT; the player tick runs AutoRCTTickProcedure while it is set.
		entity.getPersistentData().m_128379_("AUTO_RCT", !entity.getPersistentData().m_128471_("AUTO_RCT"));
		if (entity.getPersistentData().m_128471_("AUTO_RCT")) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Auto RCT enabled."), false);
		} else {
			// Lets go of the technique the last auto RCT tick may have left pressed.
			KeyReverseCursedTechniqueOnKeyReleasedProcedure.execute(entity);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Auto RCT disabled."), false);
		}
	}
}
