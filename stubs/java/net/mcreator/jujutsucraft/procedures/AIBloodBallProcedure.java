// Stand-in for the host mod's blood ball AI: the ball floats only while its owner uses blood manipulation (technique 10).
package net.mcreator.jujutsucraft.procedures;

import java.util.UUID;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AIBloodBallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || entity.getPersistentData().m_128461_("OWNER_UUID").isEmpty())
			return;
		Entity owner = world instanceof ServerLevel level ? level.m_8791_(UUID.fromString(entity.getPersistentData().m_128461_("OWNER_UUID"))) : null;
		double technique = owner != null ? owner.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique : 0;
		if (technique == 10.0) {
			entity.m_20242_(true);
		} else {
			entity.m_20242_(false);
		}
	}
}
