/*
 * Sets an entity's type to one of jujutsu sorcerer, cursed spirit or curse user, but only while
 * the JUJUTSU_FIN_ALLOWJJCTYPE game rule is on. Each setter writes to two places. First, the
 * CursedSpirit and CurseUser fields of the mod's player capability, each synced right after it is
 * set. Second, three persistent booleans with those names plus JujutsuSorcerer. The capability has
 * no sorcerer field, so a sorcerer is stored there as both flags false.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class JjctypeCommandProcedure {
	public static void setJujutsuSorcerer(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With the rule off, nothing is written and the caller gets no feedback.
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// All three keys are written on every call, so the previous type is cleared and only
			// one key stays true.
			entity.getPersistentData().m_128379_("JujutsuSorcerer", true);
			entity.getPersistentData().m_128379_("CursedSpirit", false);
			entity.getPersistentData().m_128379_("CurseUser", false);
		}
	}

	/**
	 * Same pattern as setJujutsuSorcerer, with CursedSpirit true. An entity without the capability
	 * still gets the persistent flags.
	 */
	public static void setCursedSpirit(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				final boolean _setval = true;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
			entity.getPersistentData().m_128379_("CursedSpirit", true);
			entity.getPersistentData().m_128379_("CurseUser", false);
		}
	}

	/**
	 * Mirror of setCursedSpirit: CurseUser true and CursedSpirit false, matching the persistent
	 * flags written below.
	 */
	public static void setCurseUser(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE)) {
			{
				final boolean _setval = false;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CursedSpirit = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = true;
				entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CurseUser = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			entity.getPersistentData().m_128379_("JujutsuSorcerer", false);
			entity.getPersistentData().m_128379_("CursedSpirit", false);
			entity.getPersistentData().m_128379_("CurseUser", true);
		}
	}
}
