/*
 * Remaps an entity's selected technique number and reruns the technique-change procedure after
 * each remap. Which remap applies depends on which cursed womb death painting advancement a server
 * player has completed. The checks go from painting 9 down to painting 1, and only the first
 * completed one acts.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class YujiStayOnTaskProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Selections 0 to 2 are moved to 8 (flag set) or 6 before the advancement checks, so those
		// checks see the new value.
		if ((TechniqueUtilsProcedure.getSelectTechnique(entity) == 0 || TechniqueUtilsProcedure.getSelectTechnique(entity) == 1 || TechniqueUtilsProcedure.getSelectTechnique(entity) == 2)) {
			TechniqueUtilsProcedure.setSelectTechnique(entity, (entity.m_6144_() ? 8 : 6));
			KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
		}
		// For anything other than a server player, every advancement test is false, so only the
		// step above applies.
		if ((entity instanceof ServerPlayer _plr8 && _plr8.m_9236_() instanceof ServerLevel
				? _plr8.m_8960_().m_135996_(_plr8.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_9"))).m_8193_()
				: false)) {
			// When painting 9 is done, selections other than 0 to 2 are kept as they are.
			return;
		} else if ((entity instanceof ServerPlayer _plr15 && _plr15.m_9236_() instanceof ServerLevel
				? _plr15.m_8960_().m_135996_(_plr15.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_6"))).m_8193_()
				: false)) {
			// Painting 6 only changes selection 20, sending it to 4.
			if (TechniqueUtilsProcedure.getSelectTechnique(entity) == 20) {
				TechniqueUtilsProcedure.setSelectTechnique(entity, 4);
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity instanceof ServerPlayer _plr22 && _plr22.m_9236_() instanceof ServerLevel
				? _plr22.m_8960_().m_135996_(_plr22.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_3"))).m_8193_()
				: false)) {
			if (TechniqueUtilsProcedure.getSelectTechnique(entity) == 6) {
				// Selection 6 is kept, but the change procedure still runs.
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			} else if (TechniqueUtilsProcedure.getSelectTechnique(entity) == 8) {
				// With the m_6144_ flag set, selection 8 stays 8; otherwise it becomes 15.
				TechniqueUtilsProcedure.setSelectTechnique(entity, (entity.m_6144_() ? 8 : 15));
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			} else if (TechniqueUtilsProcedure.getSelectTechnique(entity) == 9) {
				TechniqueUtilsProcedure.setSelectTechnique(entity, (entity.m_6144_() ? 8 : 15));
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			} else if ((TechniqueUtilsProcedure.getSelectTechnique(entity) == 18 || TechniqueUtilsProcedure.getSelectTechnique(entity) == 20)) {
				TechniqueUtilsProcedure.setSelectTechnique(entity, 4);
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			}
		} else if ((entity instanceof ServerPlayer _plr34 && _plr34.m_9236_() instanceof ServerLevel
				? _plr34.m_8960_().m_135996_(_plr34.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_1"))).m_8193_()
				: false)) {
			// Painting 1 resets every selection except 7 to 6, or to 8 when the flag is set.
			if (TechniqueUtilsProcedure.getSelectTechnique(entity) != 7) {
				TechniqueUtilsProcedure.setSelectTechnique(entity, (entity.m_6144_() ? 8 : 6));
				KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
