/*
 * Shortens cooldown and instability effects in exchange for cursed energy, acting on every second
 * call. Each acting call cuts COOLDOWN_TIME and UNSTABLE by 20 ticks, charges the burnout cost to
 * PlayerCursePowerChange while either effect remains, and may inflict BRAIN_DAMAGE while UNSTABLE
 * is present. Brain damage, a value of 2 on the checked vanilla effect, or too little
 * PlayerCursePower stops all of it. The cnt_burn counter in persistent data carries the
 * alternation between calls.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class RCTBurnoutTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double cnt = 0;
		double cost = 0;
		// A BurnoutCost of -1 means fall back to the JUJUTSUFIN_BURNOUT_COST gamerule, here and at
		// each later use.
		cost = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).BurnoutCost;
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get())) != true) {
			// The effect's value read via m_19564_ counts as 0 when the effect is absent; only
			// exactly 2 blocks burnout.
			if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(MobEffects.f_19613_)
					? (entity instanceof LivingEntity _entGetAmp2 && _entGetAmp2.m_21023_(MobEffects.f_19613_)
							? _entGetAmp2.m_21124_(MobEffects.f_19613_).m_19564_()
							: 0)
					: 0) != 2) {
				// Power must strictly exceed the cost; equal power does nothing and leaves
				// cnt_burn unchanged.
				if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > (cost != -1 ? cost : (world.m_6106_().m_5470_()).m_46215_(JujutsufinModGameRules.JUJUTSUFIN_BURNOUT_COST))) {
					// cnt_burn alternates between 0 and 1, so work runs on every second passing
					// call: the first call stores 1, and the second resets it to 0 and acts.
					if (entity.getPersistentData().m_128459_("cnt_burn") < 1) {
						entity.getPersistentData().m_128347_("cnt_burn", (entity.getPersistentData().m_128459_("cnt_burn") + 1));
					} else {
						entity.getPersistentData().m_128347_("cnt_burn", 0);
						if (entity instanceof LivingEntity _livEnt9 && _livEnt9.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) {
							// Example: 100 remaining ticks gives 80, reapplied at amplifier 1
							// without ambience or particles; 20 or fewer ticks removes the effect
							// outright.
							cnt = (entity instanceof LivingEntity _livEnt10 && _livEnt10.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt10.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() : 0) - 20;
							if (cnt > 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
								// Reapplication happens only on the server side, while the removal
								// above runs on both sides.
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) cnt, 1, false, false));
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
							}
						}
						if (entity instanceof LivingEntity _livEnt33 && _livEnt33.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get())) {
							cnt = (entity instanceof LivingEntity _livEnt34 && _livEnt34.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()) ? _livEnt34.m_21124_(JujutsucraftModMobEffects.UNSTABLE.get()).m_19557_() : 0) - 20;
							if (cnt > 0) {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), (int) cnt, 1, false, false));
							} else {
								if (entity instanceof LivingEntity _entity)
									_entity.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
							}
						}
						// Energy is charged only if either effect survived the reduction, so the
						// step that removes the last of both effects costs nothing.
						if ((entity instanceof LivingEntity _livEnt49 && _livEnt49.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) || (entity instanceof LivingEntity _livEnt50 && _livEnt50.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))) {
							{
								final double _value = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerChange
										- (cost != -1 ? cost : (world.m_6106_().m_5470_()).m_46215_(JujutsufinModGameRules.JUJUTSUFIN_BURNOUT_COST));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCursePowerChange = _value;
									capability.syncPlayerVariables(entity);
								});
							}
							if ((entity instanceof LivingEntity _livEnt55 && _livEnt55.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()))
									&& (Math.random() <= 12.5 / Math.min((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX, 4000))) {
								if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 3000, 4, false, false));
								// Plays the crush sound through a command run as the entity at its
								// position with permission level 4; the BRAIN_DAMAGE applied just
								// before then halts this procedure at its first check.
								if ((!entity.m_9236_().m_5776_()) && (entity.m_20194_() != null))
									entity.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
													entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
											"playsound jujutsucraft:crush player @s");
							}
						}
					}
				}
			}
		}
	}
}
