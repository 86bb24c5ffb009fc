// Stand-in for the host mod's domain block choice: a barrier with a stone floor, or an open domain (all air) for technique 1.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.world.entity.Entity;

public class GetDomainBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean open = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique == 1;
		entity.getPersistentData().m_128359_("domain_outside", open ? "minecraft:air" : "jujutsucraft:jujutsu_barrier");
		entity.getPersistentData().m_128359_("domain_inside", "minecraft:air");
		entity.getPersistentData().m_128359_("domain_floor", open ? "minecraft:air" : "minecraft:stone");
	}
}
