/*
 * Turns an entity's PlayerCurseTechnique2 number into a display string. -1 maps to one fixed name.
 * 100 and above index a three-name table by the value mod 100, 0 to 39 index a forty-name table,
 * and every other value yields an error string.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class CurrentTechReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Both name tables are rebuilt on every call.
		String[] CTNames = new String[40];
		double tech = 0;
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
		tech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2;
		// The cast truncates toward zero, so -1.5 also lands here, while -0.5 becomes 0 and later
		// shows "None".
		if ((int) tech == -1) {
			return "Current Technique: Maki";
		}
		String[] CustomNames = new String[3];
		CustomNames[0] = "Utahime";
		CustomNames[1] = "Ino";
		CustomNames[2] = "Kaori";
		if ((int) tech >= 100) {
			// 101 gives 1 ("Ino") and 100.5 gives 0 ("Utahime"); 105 gives 5 and returns the
			// error.
			if ((int) (tech % 100) < 3) {
				return "Current Technique: " + CustomNames[(int) (tech % 100)];
			} else {
				return "Error: Index out of bounds.";
			}
		}
		// Values 40 to 99 and anything below -1 miss both checks and reach the final error; 39.7
		// truncates to 39 ("Yorozu").
		if ((int) tech < 40 && (int) tech > -1) {
			return "Current Technique: " + CTNames[(int) tech];
		}
		return "Error: Index out of bounds.";
	}
}
