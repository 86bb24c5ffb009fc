/*
 * Builds the display label for the player's VeilP4 index: the name at that index in a 40-entry
 * table, then " - " and the index, so 0 gives "None - 0". VeilP4PlusProcedure and
 * VeilP4MinusProcedure cycle the index through 0 to 39, the table's full range. A null entity
 * gives "".
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class VeilP4RetrunProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Rebuilt on each call; the array size of 40 sets the valid index range checked below.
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
		// The cast truncates toward zero, so 2.9 shows as index 2 and -0.5 becomes 0, which then
		// passes the bounds check.
		int Tech = (int) (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP4;
		// Indexes outside 0 to 39 return a fixed error text instead of reading the array.
		if (Tech < 40 && Tech > -1) {
			return CTNames[Tech] + " - " + Tech;
		} else {
			return "Error: Index out of bounds. :3";
		}
	}
}
