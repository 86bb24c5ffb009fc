package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Server-side player tick for the RCT keys: burnout while its key is held, auto RCT while switched
 * on, and RCT output while reverse cursed technique runs under the output conditions.
 */
@Mod.EventBusSubscriber
public class RCTPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			execute(event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128471_("PRESS_BURNOUT")) {
			RCTBurnoutTickProcedure.execute(world, entity);
		}
		if (entity.getPersistentData().m_128471_("AUTO_RCT")) {
			AutoRCTTickProcedure.execute(world, x, y, z, entity);
		}
		// The same three conditions under which AutoRCTTickProcedure keeps RCT pressed for output.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get())) && entity.m_6144_()
				&& (entity instanceof ServerPlayer _plr && _plr.m_9236_() instanceof ServerLevel ? _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_rct_output"))).m_8193_() : false)
				&& world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.JUJUTSUFIN_RCT_OUTPUT)) {
			RCTOutputProcedure.execute(world, x, y, z, entity);
		}
	}
}
