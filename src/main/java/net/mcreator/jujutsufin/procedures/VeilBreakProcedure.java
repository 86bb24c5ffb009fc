/*
 * Restores each block on a spherical shell around a player's stored veil center to the block
 * recorded in that position's block entity data. execute reads the center from the player
 * capability and the radius from a game rule, then hands one BlockBreak per shell position to a
 * shared scheduler. Each BlockBreak passes its work to JujutsufinMod.queueServerWork, which reads
 * the position's "old_block" tag and runs a setblock command with it.
 */
package net.mcreator.jujutsufin.procedures;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public class VeilBreakProcedure {
	/**
	 * One static thread shared by every call; its tasks only pass work on to queueServerWork and
	 * do not touch the level themselves.
	 */
	private static final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);

	/**
	 * Holds one shell position and the level to restore it in; execute makes one per position.
	 */
	private static class BlockBreak implements Runnable {
		private final int x, y, z;
		private LevelAccessor world;
		public BlockBreak(int x, int y, int z,LevelAccessor world) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.world = world;
		}

		// Restores the block saved in the block entity's "old_block" tag at this position
		public void run() {
					JujutsufinMod.queueServerWork(1, () -> {
						// The tag is read while the command string is built, so before setblock
						// replaces anything. The command source sits at x, y, z with permission
						// level 4, which makes ~ ~ ~ resolve to this block. Only a ServerLevel
						// runs it.
						if(world instanceof ServerLevel _level) _level.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y, z), Vec2.f_82462_, _level, 4, "", Component.m_237113_(""), _level.m_7654_(), null).m_81324_(), "setblock ~ ~ ~ " + new Object(){
							public String getValue(LevelAccessor world, BlockPos pos, String tag) {
								// Gives an empty string when the position has no block entity.
								BlockEntity blockEntity = world.m_7702_(pos);
								if (blockEntity != null)
									return blockEntity.getPersistentData().m_128461_(tag);
								return "";
							}
						}.getValue(world, BlockPos.m_274561_(x, y, z), "old_block"));
					});
			}

	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The int cast truncates toward zero, so -3.7 becomes -3.
		int VeilX = (int) (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilX;
		int VeilY = (int) (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilY;
		int VeilZ = (int) (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).VeilZ;
		// Veil radius comes from the game rule
		int radius = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSU_FIN_VEILS_RADIUS);
		// Loop through all blocks in a cube around the center position
		for (int loopx = VeilX - radius; loopx <= VeilX + radius; loopx++) {
			for (int loopy = VeilY - radius; loopy <= VeilY + radius; loopy++) {
				for (int loopz = VeilZ - radius; loopz <= VeilZ + radius; loopz++) {
					// Only blocks on the one-block-thick spherical shell
					double distance = Math.sqrt(Math.pow(loopx - VeilX, 2) + Math.pow(loopy - VeilY, 2) + Math.pow(loopz - VeilZ, 2));
					// With radius 5, offsets (4,0,0) at 4 and (3,3,0) at about 4.24 are kept,
					// (2,2,2) at about 3.46 is skipped. A radius of 0 keeps only the center.
					if (distance <= radius && distance >= radius - 1) {
						// Schedule the block restore after 1 ms
						scheduler.schedule(new BlockBreak(loopx, loopy, loopz,world), 1, TimeUnit.MILLISECONDS);
					}
				}
			}
		}
	}

}
