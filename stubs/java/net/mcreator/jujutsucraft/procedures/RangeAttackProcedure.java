// Stand-in for the host mod's ranged hit: a roll above 0.998 is a black flash, counted in persistent "cnt_black_flash".
package net.mcreator.jujutsucraft.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RangeAttackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (Math.random() > 0.998) {
			CompoundTag data = entity.getPersistentData();
			data.m_128347_("cnt_black_flash", data.m_128459_("cnt_black_flash") + 1);
		}
	}
}
