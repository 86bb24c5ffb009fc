/*
 * Reconciles a player's saved state on respawn, either from the Forge respawn event or from a
 * direct call through the public execute. A queued task copies the capability's FriendNumber into
 * the friend_num persistent value. The synchronous part resets the technique slots when CustomCT
 * is 1 and the KENJAKU_KEEP_TECHNIQUES gamerule is off. It then settles the CursedSpirit or
 * CurseUser role: it clears CursedSpirit when the secondary technique is -1, or otherwise queues
 * persistent-data flags that mark the entity as that role instead of JujutsuSorcerer.
 */
package net.mcreator.jujutsufin.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class OnPlayerRespawnProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The world passed on is the respawned player's own level.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		// Entry point for other procedures; with no event the logic is identical.
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		JujutsufinMod.queueServerWork(3, () -> {
			// If the capability is absent, orElse yields fresh default PlayerVariables, so the
			// comparison still runs against defaults.
			if ((entity.getPersistentData().m_128459_("friend_num")) != (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsufinModVariables.PlayerVariables())).FriendNumber) {
				entity.getPersistentData().m_128347_("friend_num", (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsufinModVariables.PlayerVariables())).FriendNumber);
			}
		});
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT == 1) {
			// When the gamerule is true, techniques survive the respawn untouched.
			if (!world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.KENJAKU_KEEP_TECHNIQUES)) {
				TechniqueUtilsProcedure.setTechnique2(entity, 102);
				{
					// Each slot write syncs separately, so clients receive three updates: Tech1
					// 102, Tech2 0, Tech3 0.
					final double _value = 102;
					entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tech1 = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _value = 0;
					entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tech2 = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					final double _value = 0;
					entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Tech3 = _value;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).CursedSpirit) {
			// A -1 secondary technique drops the CursedSpirit flag and tells the player in chat;
			// otherwise the role flags are rewritten by the queued task.
			if (TechniqueUtilsProcedure.getTechnique2(entity) == -1) {
				{
					final boolean _value = false;
					entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _value;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Goober."), false);
			} else {
				JujutsufinMod.queueServerWork(3, () -> {
					entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
					entity.getPersistentData().m_128379_("CursedSpirit", true);
				});
			}
		} else {
			if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).CurseUser) {
				JujutsufinMod.queueServerWork(3, () -> {
					entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
					entity.getPersistentData().m_128379_("CurseUser", true);
				});
			}
		}
	}
}
