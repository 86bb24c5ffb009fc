/*
 * Returns the label for the third technique slot, read from the entity's capability, as "Tech 3:
 * <name> - <number>", or an empty string for a null entity. The steps are the same as the other
 * two slot lookups: round, check for -1, check the range from 100 up, then check 0 to 39.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class Tech3ReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String[] CTNames = new String[40];
		CTNames[0] = "None";
		CTNames[1] = "Sukuna";
		CTNames[2] = "Gojo";
		CTNames[3] = "Inumaki";
		CTNames[4] = "Jogo";
		CTNames[5] = "Okkotsu";
		CTNames[6] = "Megumi";
		CTNames[7] = "Kashimo";
		CTNames[8] = "Dagon";
		CTNames[9] = "Tsukumo";
		CTNames[10] = "Choso";
		CTNames[11] = "Mei Mei";
		CTNames[12] = "Ishigori";
		CTNames[13] = "Nanami";
		CTNames[14] = "Hanami";
		CTNames[15] = "Mahito";
		CTNames[16] = "Mahoraga";
		CTNames[17] = "Takaba";
		CTNames[18] = "Geto";
		CTNames[19] = "Naoya";
		CTNames[20] = "Todo";
		CTNames[21] = "Itadori";
		CTNames[22] = "Jinichi";
		CTNames[23] = "Kurourushi";
		CTNames[24] = "Uraume";
		CTNames[25] = "Small Pox Deity";
		CTNames[26] = "Ogi";
		CTNames[27] = "Higuruma";
		CTNames[28] = "Angel";
		CTNames[29] = "Hakari";
		CTNames[30] = "Miguel";
		CTNames[31] = "Kusukabe";
		CTNames[32] = "Chojuro";
		CTNames[33] = "Yaga";
		CTNames[34] = "Nobara";
		CTNames[35] = "Junpei";
		CTNames[36] = "Nishimiya";
		CTNames[37] = "Lakdawalla";
		CTNames[38] = "Uro";
		CTNames[39] = "Yorozu";
		// The value is rounded, e.g. 2.6 becomes 3.
		int Tech3 = (int) Math.round((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).Tech3);
		// -1 is answered before the tables are consulted because neither range test below accepts
		// it.
		if (Tech3 == -1)
			return "Tech 3: Maki - -1";
		String[] CustomNames = new String[3];
		CustomNames[0] = "Utahime";
		CustomNames[1] = "Ino";
		CustomNames[2] = "Kaori";
		// For 100 and above the hundreds are dropped: 100 gives Utahime, 1102 gives Kaori, and 199
		// returns the error because 99 is not below 3.
		if (Tech3 >= 100) {
			if (Tech3 % 100 < 3) {
				return ("Tech 3: " + CustomNames[Tech3 % 100] + " - " + Tech3);
			} else {
				return ("Error: Index out of bounds.");
			}
		}
		// Both bounds are needed; 0 gives "None" and 39 is the last valid index.
		if (Tech3 < 40 && Tech3 > -1) {
			return ("Tech 3: " + CTNames[Tech3] + " - " + Tech3);
		} else {
			return ("Error: Index out of bounds.");
		}
	}
}
