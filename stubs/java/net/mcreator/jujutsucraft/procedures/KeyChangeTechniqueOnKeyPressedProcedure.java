// Stand-in for the host mod's technique change key: steps the selected slot (0..50), names and prices it, then hands on.
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class KeyChangeTechniqueOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		JujutsucraftModVariables.PlayerVariables vars = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables());
		double select = vars.PlayerSelectCurseTechnique;
		// noChangeTechnique keeps the current slot; otherwise step forward, or back while sneaking
		if (!vars.noChangeTechnique)
			select += entity.m_6144_() ? -1 : 1;
		// forward past 49 restarts at 0, back past 0 restarts at 50
		if (select <= -1 || select >= 50)
			select = entity.m_6144_() ? 50 : 0;
		// slots 0-2 are the physical attacks, slot 3 the passive, every other slot costs 10 per slot number
		double cost = select >= 4 ? select * 10 : 0;
		vars.PlayerSelectCurseTechnique = select;
		vars.PhysicalAttack = select <= 2;
		vars.PassiveTechnique = select == 3;
		vars.PlayerSelectCurseTechniqueName = select <= 2 ? Component.m_237115_("jujutsu.technique.attack" + (Math.round(select) + 1)).getString()
				: select == 3 ? Component.m_237115_("jujutsu.technique.passive").getString() : Component.m_237115_("jujutsu.technique.skill").getString() + " " + Math.round(select);
		vars.PlayerSelectCurseTechniqueCostOrgin = cost;
		if (entity instanceof LivingEntity living && living.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
			cost = cost * Math.pow(0.1, living.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() + 1);
		if (entity instanceof LivingEntity living && living.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))
			cost = cost * 0.5;
		vars.PlayerSelectCurseTechniqueCost = cost;
		vars.syncPlayerVariables(entity);
		KeyChangeTechniqueOnKeyPressed4Procedure.execute(world, x, y, z, entity);
	}
}
