/*
 * Intercepts the technique-change key procedure before its own body runs. For players whose
 * PlayerCurseTechnique is 26 or 21, it picks the next usable technique slot itself. It steps
 * PlayerSelectCurseTechnique up or down according to entity.m_6144_(), wraps through slots 0 to
 * 50, and tests each slot against held items, effects, nearby entities, game rules and per-player
 * checks on resource ids. When a slot is selected, its index, name and cost go to the player
 * variables capability, the cost is scaled by game-rule multipliers, and the original procedure is
 * cancelled; a return or a search with no selection leaves the original to run.
 */
package net.mcreator.jujutsufin.mixins;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = KeyChangeTechniqueOnKeyPressedProcedure.class, priority = 1001)
public abstract class KeyChangeTech1Mixin {
	/**
	 * Runs at HEAD with cancellable true, so ci.cancel() at the end is what stops the original
	 * execute body. Every plain return lets the original run afterwards, with the flag resets
	 * already made here still in place.
	 */
	@Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		String technique_name = "-----";
		// Both reads fall back to a fresh PlayerVariables when the capability is absent, so an
		// entity without it reads that class's default values.
		double technique_cap = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
		double slct_technique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
		double base_cost = 0;
		// Game-rule integers are read here and divided by 10 below, so a rule value of 10 gives a
		// factor of 1.0 and a value of 5 gives 0.5.
		double sukuna_multi = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SUKUNA_MULTIPLIER);
		double eyes_multi = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SIX_EYES_MULTIPLIER);
		eyes_multi /= 10;
		sukuna_multi /= 10;
		boolean selected = false;
		// When noChangeTechnique is false, the selection moves one slot before the search, so the
		// current slot is not tested again. When it is true, the search starts at the stored slot
		// and may select it again.
		if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique) {
			if (entity.m_6144_()) {
				slct_technique += -1;
			} else {
				slct_technique += 1;
			}
		}
		// Step through the technique slots until a usable one is found
		for (int index0 = 0; index0 < 52; index0++) {
			{
				// Each pass clears PassiveTechnique and PhysicalAttack and syncs them, so only the
				// branch that finally selects a slot can leave either of them true.
				boolean _setval = false;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhysicalAttack = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Wraps the index: stepping down from 0 gives -1, which becomes 50, and stepping up to
			// 50 becomes 0. Because 50 turns into 0 when m_6144_() is false, slot 50 is only
			// reached while stepping down. With 52 passes, every slot in range is tested at least
			// once in either direction.
			if (slct_technique == -1 || slct_technique == 50) {
				if (entity.m_6144_()) {
					slct_technique = 50;
				} else {
					slct_technique = 0;
				}
			}
			// For technique 26, slots 0 to 2, 11 to 15, 19 and 20, and slot 5 with SWORD_OGI held,
			// return at once and hand the key press to the original procedure. Slot 4 is selected
			// only with BLAZING_COURAGE held, and any other slot falls through to the next step.
			if (technique_cap == 26) {
				if (slct_technique >= 0 && slct_technique <= 2) {
					return;
				} else if (slct_technique == 4) {
					// An entity that is not living is checked against ItemStack.f_41583_ instead
					// of a held stack, so it never matches the item.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsucraftModItems.BLAZING_COURAGE.get()) {
						technique_name = Component.m_237115_("jujutsu.technique.cancel").getString();
						base_cost = 0;
						{
							// Selecting slot 4 marks it as both a passive technique and a physical
							// attack, at a base cost of 0.
							boolean _setval = true;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveTechnique = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						selected = true;
						break;
					}
				} else if (slct_technique == 5) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == JujutsucraftModItems.SWORD_OGI.get()) {
						return;
					}
				} else if (slct_technique == 11) {
					return;
				} else if (slct_technique == 12) {
					return;
				} else if (slct_technique == 13) {
					return;
				} else if (slct_technique == 14) {
					return;
				} else if (slct_technique == 15) {
					return;
				} else if (slct_technique == 19) {
					return;
				} else if (slct_technique == 20) {
					return;
				}
			} else if (technique_cap == 21) {
				// For technique 21, with the YUJI_BLOOD_MANIPULATION rule off, the loop stops with
				// nothing selected, so the original procedure runs. With SUKUNA_EFFECT present, or
				// on slots 0 to 2, the method returns with the same result.
				if (!world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.YUJI_BLOOD_MANIPULATION)) {
					break;
				}
				if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
					return;
				}
				if (slct_technique >= 0 && slct_technique <= 2) {
					return;
				} else if (slct_technique == 5) {
					// Slots 5 to 20 each require a ServerPlayer whose check on a named resource id
					// passes. Any other entity never selects them, and the loop walks on to the
					// next slot.
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_3"))).m_8193_()))) {
						technique_name = Component.m_237115_("jujutsu.technique.choso1").getString();
						base_cost = 120;
						selected = true;
						break;
					}
				} else if (slct_technique == 6) {
					// Slot 6 also sets PassiveTechnique, unlike slots 5 and 7.
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_6"))).m_8193_()))) {
						technique_name = Component.m_237115_("jujutsu.technique.choso2").getString();
						base_cost = 25;
						{
							boolean _setval = true;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveTechnique = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						selected = true;
						break;
					}
				} else if (slct_technique == 7) {
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_1"))).m_8193_()))) {
						technique_name = Component.m_237115_("jujutsu.technique.choso3").getString();
						base_cost = 200;
						selected = true;
						break;
					}
				} else if (slct_technique == 8) {
					boolean can_use = false;
					Vec3 center = new Vec3(x, y, z);
					// Collects every entity in a box reaching 3 blocks on each side of (x, y, z),
					// sorted by p.m_20238_(center). Slot 8 counts as usable if any of them other
					// than the caller is a BloodBallEntity.
					List<Entity> found = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(3), e -> true).stream().sorted(Comparator.comparingDouble(p -> p.m_20238_(center))).toList();
					for (Entity foundEntity : found) {
						if (!(foundEntity == entity) && foundEntity instanceof BloodBallEntity) {
							can_use = true;
						}
					}
					// Slot 8 needs both the painting_6 check and a blood ball nearby. The entity
					// scan above runs before this player check, so it also runs for entities that
					// are not players.
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_6"))).m_8193_()) && can_use)) {
						technique_name = Component.m_237115_("jujutsu.technique.choso4").getString();
						base_cost = 100;
						selected = true;
						break;
					}
				} else if (slct_technique == 16) {
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_3"))).m_8193_()))) {
						technique_name = Component.m_237115_("jujutsu.technique.choso6").getString();
						base_cost = 400;
						selected = true;
						break;
					}
				} else if (slct_technique == 18) {
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_6"))).m_8193_()))) {
						technique_name = Component.m_237115_("item.jujutsucraft.wing_king_chestplate").getString();
						base_cost = 150;
						selected = true;
						break;
					}
				} else if (slct_technique == 19) {
					// Slot 19 is gated on sukuna_finger_1 in the jujutsucraft namespace rather
					// than on a painting id, and sets both flags at a cost of 0.
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sukuna_finger_1"))).m_8193_()))) {
						technique_name = Component.m_237115_("effect.sukuna_effect").getString();
						base_cost = 0;
						{
							boolean _setval = true;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PhysicalAttack = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = true;
							entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.PassiveTechnique = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						selected = true;
						break;
					}
				} else if (slct_technique == 20) {
					// Slot 20 needs the painting_9 check, no DOMAIN_EXPANSION effect, and the
					// mastery_domain_expansion check, in that order. At 1250, it has the highest
					// base cost in this method.
					if (entity instanceof ServerPlayer _player1 && ((_player1.m_9236_() instanceof ServerLevel && _player1.m_8960_().m_135996_(_player1.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_9"))).m_8193_())) && (!((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))))) {
						if (entity instanceof ServerPlayer _player2 && ((_player2.m_9236_() instanceof ServerLevel && _player2.m_8960_().m_135996_(_player2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()))) {
							technique_name = Component.m_237115_("jujutsufin.technique.bm20").getString();
							base_cost = 1250;
							selected = true;
							break;
						}
					}
				} else if (slct_technique == 21) {
					// On slot 21, an active DOMAIN_EXPANSION stops the search with nothing
					// selected, which hands over to the original procedure. Without that effect,
					// the slot is skipped.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
						break;
					}
				}
			}
			// Steps in the same direction as the initial move. It is reached after every branch
			// that neither returned nor broke.
			if (entity.m_6144_()) {
				slct_technique += -1;
			} else {
				slct_technique += 1;
			}
		}
		if (selected) {
			{
				// Copies the value into a fresh local because slct_technique is reassigned, and a
				// lambda may only capture effectively final variables. Each write below follows
				// the same pattern.
				double _setval = slct_technique;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = base_cost;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// CostOrgin and Cost both start at base_cost. Only Cost is overwritten by the
					// multipliers below, so CostOrgin keeps the unscaled value.
					capability.PlayerSelectCurseTechniqueCostOrgin = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = technique_name;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechniqueName = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = base_cost;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechniqueCost = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Clearing noChangeTechnique makes the next key press step away from this slot
					// before searching.
					capability.noChangeTechnique = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Sukuna Multiplier
			if (entity instanceof LivingEntity _livEntity11 && _livEntity11.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
				// Example: a base cost of 100 with the rule at 15 gives a cost of 150.
				double cost = base_cost * sukuna_multi;
				{
					// For technique 21, a SUKUNA_EFFECT already caused a return inside the loop,
					// so this scaling only takes effect for technique 26.
					double _setval = cost;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueCost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Six Eyes Multiplier
			if (entity instanceof LivingEntity _livEntity13 && _livEntity13.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
				// The exponent is amplifier + 1. With the rule at 5 (0.5) and amplifier 1, the
				// factor is 0.25, so a base cost of 200 becomes 50. This starts from the base cost,
				// so with both effects it replaces the Sukuna result.
				double cost = base_cost * Math
						.pow(eyes_multi, (((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() : 0) + 1));
				{
					double _setval = cost;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PlayerSelectCurseTechniqueCost = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Cancels only after a selection, so the original procedure does not step again from a
			// slot already chosen here.
			ci.cancel();
		}
	}
}
