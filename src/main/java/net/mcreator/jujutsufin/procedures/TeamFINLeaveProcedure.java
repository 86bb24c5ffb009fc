/*
 * Takes the entity off its team if it has one. It first draws a new random friend number and
 * stores it in both persistent data and the synced capability. It then tells every player on the
 * same stored team that the entity left, and finally empties the team string. An entity with an
 * empty team only gets told that it is not on a team.
 */
package net.mcreator.jujutsufin.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TeamFINLeaveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double FriendNum = 0;
		if (!((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam).equals("")) {
			// Math.random gives a value in [0, 1), written under friend_num and into FriendNumber
			// so the two copies agree.
			FriendNum = Math.random();
			{
				double _setval = FriendNum;
				entity.getPersistentData().m_128347_("friend_num", _setval);
			}
			{
				final double _setval = FriendNum;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.FriendNumber = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The team is cleared only after this loop, so the comparison still sees the old name
			// and the leaver is one of the players told.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam
						.equals((entityiterator.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).PlayerTeam)) {
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_((entity.m_5446_().getString() + " left the team.")), (false));
				}
			}
			{
				final String _setval = "";
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerTeam = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("You are not on a team.")), (false));
		}
	}
}
