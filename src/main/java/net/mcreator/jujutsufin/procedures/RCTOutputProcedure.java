/*
 * Applies a reverse-technique pulse around a point, but only when the user's curse power is above
 * 49. Every other entity in a small box is checked: entities tagged as cursed spirits take damage,
 * and living entities below max health get a heal command. Each entity affected in this way
 * lengthens the user's FATIGUE effect and subtracts a cost from PlayerCursePowerChange, so one
 * call can charge several times. Both per-player overrides fall back to game rules when set to -1.
 */
package net.mcreator.jujutsufin.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RCTOutputProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both overrides are read once before the loop, so every charge made in this call uses the
		// same values.
		double GainRate = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).FatigueRate;
		double RctCost = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).RCTCost;
		double Heal = 0;
		
		boolean cost = false;
		// The divisor comes from the user's current FATIGUE duration in 600-tick steps, capped at
		// ten steps. For example, 1200 ticks gives 1 + 2 * 0.4 = 1.8, and the ceiling is 1 + 10 *
		// 0.4 = 5.
		double Fatigue = 1 + Math.min(Math.max((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_() : 0), 0) / 600,
				10) * 0.4;
		// Base strength is 12.5 plus 1.25 per amplifier level of the user's reverse technique
		// effect, so amplifier 4 gives 12.5 + 5 = 17.5.
		double Amount = 12.5 + ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()) : false)
				? (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_() : 0)
				: 0) * 1.25;
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower > 49) {
			Vec3 _center = new Vec3(x, y, z);
			// Collects entities in a box grown by 1 around the given point, nearest first. The
			// user is skipped below, so this order only decides the order of damage, heals and
			// charges.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
					.toList();
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					// Reset for each entity, so only an entity that is actually damaged or healed
					// triggers the fatigue and cost step.
					cost = false;
					// The heal scales with the target's max health: 20 max health, Amount 17.5 and
					// Fatigue 1.8 give 20 / 160 * 17.5 * 0.1 / 1.8 ≈ 0.12. A non-living entity
					// gets -1 here, but it fails the health check below and is never healed.
					Heal = (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 160 * Amount * 0.1;
					Heal = Heal / Fatigue;
					if (entityiterator.getPersistentData().m_128471_("CursedSpirit")) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123813_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 5, 0, 0, 0, 1);
						// Cursed spirits take Amount / Fatigue * 2 as combat damage credited to
						// the user, about 19.4 with the numbers above.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
								.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_combat"))), entity), (float) (Amount / Fatigue * 2));
						cost = true;
					} else {
						// Only entities below max health are healed; an entity at full health is
						// skipped and no cost is taken for it.
						if ((entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) < (entityiterator instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1)) {
							{
								Entity _ent = entityiterator;
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									// The heal runs server-side as a permission-4 command sourced
									// from the target, addressed by its UUID string, at 75% of Heal.
									_ent.m_20194_().m_129892_().m_230957_(
											new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4,
													_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"jjc_heal " + Heal * 0.75 + " " + entityiterator.m_20149_());
								}
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123815_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 5, 0, 0, 0, 1);
							cost = true;
						}
					}
					if (cost) {
						// The new FATIGUE duration is the current one plus the gain, so repeated
						// use adds time instead of resetting it, and the int cast drops any
						// fraction.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(),
									(int) ((entity instanceof LivingEntity _livEnt
											&& _livEnt.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.FATIGUE.get()).m_19557_() : 0)
											+ (GainRate != -1 ? GainRate : world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_FATIGUE_GAIN_RATE))),
									0));
						{
							// The cost is taken from PlayerCursePowerChange rather than
							// PlayerCursePower, and the value is synced after each charge.
							double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerChange
									- (RctCost != -1 ? RctCost : world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_RCT_COST));
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PlayerCursePowerChange = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
				}
			}
		}
	}
}
