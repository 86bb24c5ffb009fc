/*
 * Raises a veil once the veil key has been held long enough. On every player tick while PRESS_VEIL
 * is set, a persistent counter advances and an action-bar message shrinks like a progress bar. On
 * the 20th tick, the player's block position goes into the synced player variables, and a hollow
 * sphere of veil blocks replaces the blocks around that position. The player then gets the veil
 * effect for 1200 ticks. Nothing here resets cnt_v, so the counter stays at 20 after the veil is
 * raised.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModBlocks;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class SummonVeilOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Called on both sides at the end of every player tick; the message and effect steps below
		// check the side themselves.
		if (event.phase == TickEvent.Phase.END)
			execute(event.player.m_9236_(), event.player);
	}

	// While the summon key is held, cnt_v counts the ticks under the long-press bar; at 20 the veil is raised.
	public static void execute(LevelAccessor world, Entity entity) {
		CompoundTag data = entity.getPersistentData();
		// With the key released, or cnt_v already at 20, nothing happens, so holding the key
		// raises the veil once per count.
		if (!data.m_128471_("PRESS_VEIL") || data.m_128459_("cnt_v") >= 20)
			return;
		data.m_128347_("cnt_v", data.m_128459_("cnt_v") + 1);
		String Message = Component.m_237115_("jujutsu.message.long_press").getString();
		// The message is wrapped in round((20 - cnt_v) * 0.25) squares on each side. At cnt_v 1
		// that is 4.75, rounded to 5. At 10 it is 2.5, rounded to 3. At 20 there are none.
		for (int index0 = 0; index0 < (int) Math.round(((20 - data.m_128459_("cnt_v")) * 0.25)); index0++) {
			Message = ("\u25a0" + Message + "\u25a0");
		}
		// Sent to the action bar (true), and only from the server copy of the player.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(Message), (true));
		// Ticks 1 to 19 stop here, after the bar update.
		if (data.m_128459_("cnt_v") < 20)
			return;
		// The centre is the block the entity stands in. The variables fall back to defaults when
		// the capability is absent.
		BlockPos center = entity.m_20183_();
		JujutsufinModVariables.PlayerVariables vars = entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables());
		vars.VeilX = center.m_123341_();
		vars.VeilY = center.m_123342_();
		vars.VeilZ = center.m_123343_();
		vars.syncPlayerVariables(entity);
		// The shell VeilBreakProcedure restores; each block entity keeps the replaced block and the settings.
		int radius = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSU_FIN_VEILS_RADIUS);
		// Scans a cube of side 2*radius+1 around the centre, with radius taken from the game rule.
		// A radius of 0 visits only the centre.
		for (int loopx = -radius; loopx <= radius; loopx++) {
			for (int loopy = -radius; loopy <= radius; loopy++) {
				for (int loopz = -radius; loopz <= radius; loopz++) {
					double distance = Math.sqrt(loopx * loopx + loopy * loopy + loopz * loopz);
					// Keeps positions whose distance lies in [radius-1, radius], a shell about one
					// block thick. With radius 10, offsets (10,0,0) and (6,8,0) are both at 10 and
					// kept, while (5,5,5) at about 8.66 is not.
					if (distance <= radius && distance >= radius - 1) {
						BlockPos _bp = new BlockPos(center.m_123341_() + loopx, center.m_123342_() + loopy, center.m_123343_() + loopz);
						// The replaced block's registry name is read before the set below
						// overwrites it.
						String old = ForgeRegistries.BLOCKS.getKey(world.m_8055_(_bp).m_60734_()).toString();
						// Flag 3 notifies neighbours and sends the change to clients.
						world.m_7731_(_bp, JujutsufinModBlocks.VEIL_BLOCK.get().m_49966_(), 3);
						// Settings are copied from the owner's variables at raise time, so later
						// changes to them do not reach blocks already placed.
						BlockEntity _blockEntity = world.m_7702_(_bp);
						if (_blockEntity != null) {
							CompoundTag veil = _blockEntity.getPersistentData();
							veil.m_128359_("old_block", old);
							veil.m_128379_("VeilP1", vars.VeilP1);
							veil.m_128379_("VeilP2", vars.VeilP2);
							veil.m_128379_("VeilP3", vars.VeilP3);
							veil.m_128347_("VeilP4", vars.VeilP4);
						}
					}
				}
			}
		}
		// 1200 ticks at amplifier 0, with the ambient and visible flags off.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(JujutsufinModMobEffects.VEIL.get(), 1200, 0, false, false));
	}
}
