/*
 * Runs at the head of O3Procedure's player-tick handler and, on end-phase ticks with the
 * original-copy rule on, does its own copy logic in place of the original. It raises a Rika flag
 * when technique two is 5. Then it may copy the off-hand item's skill number into technique two,
 * or restore technique two to 5, and it clears the flag. The data sits in three capability stores.
 * Every write calls syncPlayerVariables, and reads fall back to fresh default variables when a
 * capability is missing.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.mcreator.jujutsukaisengt.procedures.O3Procedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(O3Procedure.class)
@Pseudo
public abstract class O3ProcedureMixin {
	// Replaces the original copy handling while the original-copy game rule is on
	@Inject(method = "onPlayerTick", at = @At(value = "HEAD"), cancellable = true, remap = false)
	private static void onPlayerTick(TickEvent.PlayerTickEvent event, CallbackInfo ci) {
		// Start-phase ticks are never cancelled, so the original handler still runs on them.
		if (event.phase == TickEvent.Phase.END) {
			LevelAccessor world = event.player.m_9236_();
			Entity entity = event.player;

			if (world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_ORIGINAL_COPY)) {
				ItemStack offHand = ItemStack.f_41583_;
				ItemStack mainHand = ItemStack.f_41583_;
				// Tech2 and Tech3 are read once, before any write this tick, and are used only in
				// the restore branch.
				double Tech2 = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).Tech2;
				double Tech3 = (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).Tech3;
				double skill = 0;
				offHand = ((entity instanceof LivingEntity _living) ? _living.m_21206_() : ItemStack.f_41583_);
				mainHand = ((entity instanceof LivingEntity _living) ? _living.m_21205_() : ItemStack.f_41583_);
				// Skill is the double under "skill" in the off-hand stack's tag; it reads as 0
				// when absent, which is below every copy range.
				skill = offHand.m_41784_().m_128459_("skill");
				// The Rika flag is raised here, and the check below reads it back, so copying can start
				// on this same tick.
				if (!(entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika && !mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer"))) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 5) {
					// Each value written from a lambda sits in its own local because ifPresent can
					// only capture effectively final variables; no write happens when the
					// capability is missing.
					boolean value = true;
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedTechniqueRika = value;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuKaisenGt2ModVariables.PlayerVariables())).CursedTechniqueRika) {
					// Copying or restoring goes ahead only when the main hand holds no
					// technique-changer item and either the player has the RIKA_1 effect or the
					// limit-copy rule is off.
					if (!mainHand.m_204117_(ItemTags.create(new ResourceLocation("forge:cursed_technique_changer"))) && ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get())) || !world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_LIMIT_COPY))) {
						if (offHand.m_204117_(ItemTags.create(new ResourceLocation("forge:imitate_type")))) {
							// The ranges below round skill/100 to the nearest whole number: 40
							// gives 0, 120 gives 1, and 1550 gives 16 because Math.round rounds
							// half up; skill 150 to 199 matches no range and leaves technique two
							// unchanged.
							if (skill >= 1 && skill <= 149) {
								double value = Math.round((skill / 100));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
							if (skill >= 200 && skill <= 1599) {
								double value = Math.round((skill / 100));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
							// Skill 1600 to 1699 is copied only while the Mahoraga-copy rule is
							// on, giving 16 or 17.
							if (skill >= 1600 && world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_MAHORAGA_COPY) && skill <= 1699) {
								double value = Math.round((skill / 100));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
							if (skill >= 1700) {
								double value = Math.round((skill / 100));
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
						} else {
							// Without an imitate-type off-hand item, technique two is set back to
							// 5 unless it already is 5 or CustomCT is 1.
							if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 5 && (entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsufinModVariables.PlayerVariables())).CustomCT != 1) {
								double value = 5;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
							// Tech2 or Tech3 equal to 5 forces 5 even when CustomCT is 1.
							if (Tech2 == 5 || Tech3 == 5) {
								double value = 5;
								entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.PlayerCurseTechnique2 = value;
									capability.syncPlayerVariables(entity);
								});
							}
							boolean value = (false);
							entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.CursedTechniqueRika = value;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					// Whenever the flag was set, it is cleared by the end of the tick, so the
					// raise above has to happen again on each tick, which it does only while
					// technique two is 5.
					boolean value = (false);
					entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedTechniqueRika = value;
						capability.syncPlayerVariables(entity);
					});
					// With the domain-copy rule off, a persistent skill whose value mod 100 is 20,
					// such as 320 or 1220, becomes 520.
					if (!world.m_6106_().m_5470_().m_46207_(JujutsuKaisenGt2ModGameRules.GT_DOMAIN_COPY) && entity.getPersistentData().m_128459_("skill") % 100 == 20) {
						entity.getPersistentData().m_128347_("skill", 520);
					}
				}

				ci.cancel();
			}
		}
	}
}
