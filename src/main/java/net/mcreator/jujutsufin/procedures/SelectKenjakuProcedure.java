/*
 * Switches the player to a custom technique. It sets CustomCT to 1 and stores the value 102 in
 * both the mod's Tech1 slot and the base mod's PlayerCurseTechnique2. It then runs a jjc_cef
 * command on the player and takes one technique-changer item from a player's inventory.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SelectKenjakuProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = 1;
			entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.CustomCT = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 102;
			entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Tech1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Both mods' variables get the same value, so the base mod's technique field matches
			// Tech1.
			double _setval = 102;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCurseTechnique2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			Entity _ent = entity;
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
				// Runs only on the server, as a permission-4 command sourced from the player, so
				// @s resolves to that player.
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"jjc_cef @s 250");
			}
		}
		if (entity instanceof Player player) {
			ItemStack _stktoremove = new ItemStack(JujutsucraftModItems.CURSED_TECHNIQUE_CHANGER.get());
			// Removes at most one matching item, compared by item type only, with the search also
			// covering the player's crafting slots.
			player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, player.f_36095_.m_39730_());
			player.m_6915_();
		}
	}
}
