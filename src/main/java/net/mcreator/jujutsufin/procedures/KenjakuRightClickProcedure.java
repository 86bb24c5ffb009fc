/*
 * On the server, handles a player right-clicking an entity. It passes the target and the clicking
 * player to the player-target Kenjaku procedure, or to the other-entity one.
 */
package net.mcreator.jujutsufin.procedures;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KenjakuRightClickProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// The interact event fires once per hand and on both sides. Keeping only the main hand on
		// the server runs a handler once per click.
		if (event.getHand() != InteractionHand.MAIN_HAND || event.getLevel().m_5776_())
			return;
		if (event.getTarget() instanceof Player)
			KenjakuPlayerRightClickProcedure.execute(event.getTarget(), event.getEntity());
		else
			KenjakuEntityRightClickArrayProcedure.execute(event.getTarget(), event.getEntity());
	}
}
