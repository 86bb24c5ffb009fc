/*
 * Lets a caster with CustomCT equal to 1 take a technique from a weakened non-player target and
 * store it in their own technique slots. The target's registry type key is looked up in a fixed
 * table of 47 entries, each pairing a type string with a technique number. When the key matches,
 * the number goes into the caster's first empty slot in the order Tech1, Tech2, Tech3, the change
 * is synced, and the target is removed on the server. A caster with all three slots filled gets a
 * "No Room" message instead.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class KenjakuEntityRightClickArrayProcedure {
	public static void execute(Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// NameIDs and IDIndex are parallel arrays, so entry i of one belongs with entry i of the
		// other. Several types share a number: entries 21 to 23 all give 1, and entries 44 to 46
		// all give 18. No entry gives 21, one of the values the player right-click path refuses to
		// copy.
		String[] NameIDs = new String[47];
		double[] IDIndex = new double[47];
		// The target entity type string and the technique index it grants
		NameIDs[0] = ("jujutsucraft:cursed_spirit_grade_05");
		IDIndex[0] = 25;
		NameIDs[1] = ("jujutsucraft:gojo_satoru");
		IDIndex[1] = 2;
		NameIDs[2] = ("jujutsucraft:gojo_satoru_school_days");
		IDIndex[2] = 2;
		NameIDs[3] = ("jujutsucraft:fushiguro_megumi");
		IDIndex[3] = 6;
		NameIDs[4] = ("jujutsucraft:fushiguro_megumi_shibuya");
		IDIndex[4] = 6;
		NameIDs[5] = ("jujutsucraft:inumaki_toge");
		IDIndex[5] = 3;
		NameIDs[6] = ("jujutsucraft:okkotsu_yuta");
		IDIndex[6] = 5;
		NameIDs[7] = ("jujutsucraft:okkotsu_yuta_culling_game");
		IDIndex[7] = 5;
		NameIDs[8] = ("jujutsucraft:hakari_kinji");
		IDIndex[8] = 29;
		NameIDs[9] = ("jujutsucraft:todo_aoi");
		IDIndex[9] = 20;
		NameIDs[10] = ("jujutsucraft:zenin_naoya");
		IDIndex[10] = 19;
		NameIDs[11] = ("jujutsucraft:zenin_naoya_cursed_spirit_3");
		IDIndex[11] = 19;
		NameIDs[12] = ("jujutsucraft:zenin_jinichi");
		IDIndex[12] = 22;
		NameIDs[13] = ("jujutsucraft:zenin_ogi");
		IDIndex[13] = 26;
		NameIDs[14] = ("jujutsucraft:nanami_kento");
		IDIndex[14] = 13;
		NameIDs[15] = ("jujutsucraft:mei_mei");
		IDIndex[15] = 11;
		NameIDs[16] = ("jujutsucraft:tsukumo_yuki");
		IDIndex[16] = 9;
		NameIDs[17] = ("jujutsucraft:higuruma_hiromi");
		IDIndex[17] = 27;
		NameIDs[18] = ("jujutsucraft:ishigori_ryu");
		IDIndex[18] = 12;
		NameIDs[19] = ("jujutsucraft:kashimo_hajime");
		IDIndex[19] = 7;
		NameIDs[20] = ("jujutsucraft:kurusu_hana");
		IDIndex[20] = 28;
		NameIDs[21] = ("jujutsucraft:sukuna");
		IDIndex[21] = 1;
		NameIDs[22] = ("jujutsucraft:sukuna_fushiguro");
		IDIndex[22] = 1;
		NameIDs[23] = ("jujutsucraft:sukuna_perfect");
		IDIndex[23] = 1;
		NameIDs[24] = ("jujutsucraft:uraume");
		IDIndex[24] = 24;
		NameIDs[25] = ("jujutsucraft:dagon_2");
		IDIndex[25] = 8;
		NameIDs[26] = ("jujutsucraft:hanami");
		IDIndex[26] = 14;
		NameIDs[27] = ("jujutsucraft:mahito");
		IDIndex[27] = 15;
		NameIDs[28] = ("jujutsucraft:jogo");
		IDIndex[28] = 4;
		NameIDs[29] = ("jujutsucraft:choso");
		IDIndex[29] = 10;
		NameIDs[30] = ("jujutsucraft:cursed_spirit_grade_04");
		IDIndex[30] = 23;
		NameIDs[31] = ("jujutsucraft:eight_handled_swrod_divergent_sila_divine_general_mahoraga");
		IDIndex[31] = 16;
		NameIDs[32] = ("jujutsucraft:takaba_fumihiko");
		IDIndex[32] = 17;
		NameIDs[33] = ("jujutsucraft:miguel_dancer");
		IDIndex[33] = 30;
		NameIDs[34] = ("jujutsucraft:miguel");
		IDIndex[34] = 30;
		NameIDs[35] = ("jujutsucraft:kusakabe_yatsuya");
		IDIndex[35] = 31;
		NameIDs[36] = ("jujutsucraft:zenin_chojuro");
		IDIndex[36] = 32;
		NameIDs[37] = ("jujutsucraft:yaga_masamichi");
		IDIndex[37] = 33;
		NameIDs[38] = ("jujutsucraft:nobara_kugisaki");
		IDIndex[38] = 34;
		NameIDs[39] = ("jujutsucraft:yoshino_junpei");
		IDIndex[39] = 35;
		NameIDs[40] = ("jujutsucraft:nishimiya_momo");
		IDIndex[40] = 36;
		NameIDs[41] = ("jujutsucraft:dhruv_lakdawalla");
		IDIndex[41] = 37;
		NameIDs[42] = ("jujutsucraft:uro_takako");
		IDIndex[42] = 38;
		NameIDs[43] = ("jujutsucraft:yorozu");
		IDIndex[43] = 39;
		NameIDs[44] = ("jujutsucraft:geto_suguru");
		IDIndex[44] = 18;
		NameIDs[45] = ("jujutsucraft:geto_suguru_curse_user");
		IDIndex[45] = 18;
		NameIDs[46] = ("jujutsucraft:kenjaku");
		IDIndex[46] = 18;
		// Only a caster whose CustomCT is exactly 1 can absorb anything. Any other value ends the
		// call with no effect and no message.
		if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT == 1) {
			// The target must be worn down first: the value from m_21223_ has to be at most one
			// eighth of the value from m_21233_. For example, with a maximum of 40 the limit is 5,
			// so 4 passes and 6 fails.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) <= ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21233_() : -1)) / 8) {
				{
					// The loop has no break, but all 47 type strings are distinct, so at most one
					// entry can match per call. A target whose type is not in the table is left
					// alone and no message is sent.
					for (int index0 = 0; index0 < NameIDs.length; index0++) {
						// If the target's entity type ID is in the NameIDs array, its matching IDIndex value goes into the first free technique slot
						if (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString().equals(NameIDs[index0])) {
							// A slot holding 0 counts as empty. Slots are tried strictly in order,
							// so Tech2 is filled only when Tech1 is already set, and Tech3 only
							// when both are. Each write goes through ifPresent and then syncs, so
							// a caster without the capability gets nothing stored.
							if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsufinModVariables.PlayerVariables())).Tech1 == 0) {
								{
									double _setval = IDIndex[index0];
									sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Tech1 = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								// The target is removed only after a slot has been written, and
								// only when m_5776_ on its level is false. This keeps the removal
								// to one side of the game.
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							} else if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsufinModVariables.PlayerVariables())).Tech2 == 0) {
								{
									double _setval = IDIndex[index0];
									sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Tech2 = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							} else if ((sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsufinModVariables.PlayerVariables())).Tech3 == 0) {
								{
									double _setval = IDIndex[index0];
									sourceentity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.Tech3 = _setval;
										capability.syncPlayerVariables(sourceentity);
									});
								}
								if (!entity.m_9236_().m_5776_())
									entity.m_146870_();
							} else {
								// This is reached only when all three slots are non-zero. The
								// target is kept and the message goes to a Player source only.
								if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("No Room"), (true));
							}
						}
					}
				}
			}
		}
	}
}
