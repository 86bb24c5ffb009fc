/*
 * Gives the VeilP1 label: "No" in §4 red when the flag is set, "Yes" in §a green otherwise, "" for
 * null.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;

public class VeilP1ReturnProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilP1) {
			return "§4No";
		}
		return "§aYes";
	}
}
