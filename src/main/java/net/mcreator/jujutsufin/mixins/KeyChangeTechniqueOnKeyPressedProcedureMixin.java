/*
 * Re-picks the selected technique slot after the base technique-change key procedure has run, but
 * only for entities whose PlayerCurseTechnique is 100 or more. Modes 100, 101 and 102 each have
 * their own slots, and slots 0–2 and 21 are shared by all of them. Every read and write goes
 * through the PLAYER_VARIABLES_CAPABILITY record, and each write is followed by
 * syncPlayerVariables. The loop moves PlayerSelectCurseTechnique one step per pass until some
 * branch accepts the slot. It then stores that slot's name and cost, and clears noChangeTechnique.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressed4Procedure;
import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyChangeTechniqueOnKeyPressed4Procedure.class)
public abstract class KeyChangeTechniqueOnKeyPressedProcedureMixin {

	/**
	 * Injected at the end of the base execute method, so the selection fields written here come
	 * after anything the base wrote on that path.
	 */
	@Inject(method = "execute", at = @At(value = "TAIL"), cancellable = true, remap = false)
	private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
		// A null entity has no capability to read, so the handler stops here before touching
		// anything.
		if (entity == null) {
			ci.cancel();
			return;
		}
		// Entities below 100 belong to the base procedure's techniques, so its result is left as
		// it is.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique < 100)
			return;
		// These defaults are what gets stored if no slot is accepted within the 52 passes.
		String selectTechName = "-----";
		double selectTechCost = 0;
		double selectTech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
		// The mode is read once, because nothing in the loop changes PlayerCurseTechnique.
		double mode = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique;
		// Step through the selection slots until one is usable for the current technique
		for (int index0 = 0; index0 < 52; index0++) {
			{
				// Each pass clears PassiveTechnique and PhysicalAttack first, so only the flags
				// set by the finally accepted slot remain.
				final boolean _value = false;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PassiveTechnique = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				final boolean _value = false;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhysicalAttack = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			selectTech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// Wraps the slot into the range 0–49. Stepping down from 0 gives -1, which becomes 50
			// when m_6144_() is true; no branch accepts 50, so the next step lands on 49. Stepping
			// up from 49 gives 50, which becomes 0 when m_6144_() is false.
			if (selectTech <= -1 || selectTech >= 50) {
				final double _value = entity.m_6144_() ? 50 : 0;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PlayerSelectCurseTechnique = _value;
					capability.syncPlayerVariables(entity);
				});
			}
			// The slot is read again because the wrap above may have just rewritten it.
			selectTech = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
			// Slots 0–2 are basic attacks in every mode. The key suffix is the slot plus one, so
			// slot 1 gives "jujutsu.technique.attack2". Each costs 10 and sets PhysicalAttack.
			if (selectTech >= 0 && selectTech <= 2) {
				selectTechName = Component.m_237115_("jujutsu.technique.attack" + (Math.round(selectTech) + 1)).getString();
				final boolean _value = true;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhysicalAttack = _value;
					capability.syncPlayerVariables(entity);
				});
				selectTechCost = 10;
				break;
			} else if (selectTech == 21
					&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
				// Slot 21 is accepted only while the DOMAIN_EXPANSION effect is active, and it
				// costs nothing.
				selectTechName = Component.m_237115_("jujutsu.technique.cancel_domain").getString();
				final boolean _value = true;
				entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.PhysicalAttack = _value;
					capability.syncPlayerVariables(entity);
				});
				selectTechCost = 0;
				break;
			} else if (mode == 100) {
				// In mode 100, slot 4 is free and sets both PassiveTechnique and PhysicalAttack.
				if (selectTech == 4) {
					selectTechName = Component.m_237115_("jujutsu.technique.cancel").getString();
					selectTechCost = 0;
					final boolean _value = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveTechnique = _value;
						capability.syncPlayerVariables(entity);
					});
					final boolean _value2 = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PhysicalAttack = _value2;
						capability.syncPlayerVariables(entity);
					});
					break;
				} else if (selectTech == 5) {
					// Slots 5–7 in mode 100 are free and leave both flags false.
					selectTechName = Component.m_237115_("jujutsufin.technique.utahime5").getString();
					selectTechCost = 0;
					break;
				} else if (selectTech == 6) {
					selectTechName = Component.m_237115_("jujutsufin.technique.utahime6").getString();
					selectTechCost = 0;
					break;
				} else if (selectTech == 7) {
					selectTechName = Component.m_237115_("jujutsufin.technique.utahime7").getString();
					selectTechCost = 0;
					break;
				} else if (selectTech == 20
						&& !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
					// Slot 20 needs a ServerPlayer with no active domain whose
					// mastery_domain_expansion advancement is done. On any other entity, or
					// without the advancement, the branch falls through and the slot is stepped
					// past.
					if (entity instanceof ServerPlayer _player
							&& _player.m_9236_() instanceof ServerLevel _level)
						if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()) {
							selectTechName = Component.m_237115_("jujutsufin.technique.utahime20").getString();
							selectTechCost = 1000;
							break;
						}
				}
			} else if (mode == 101) {
				// Mode 101 costs rise by slot: 100 for 5, 200 for 6, 300 for 7 and 400 for 8.
				if (selectTech == 5) {
					selectTechName = Component.m_237115_("jujutsufin.technique.ino5").getString();
					selectTechCost = 100;
					break;
				} else if (selectTech == 6) {
					// Slot 6 is skipped while REIKI_BEAST is active, so pressing again moves on
					// instead of picking it twice.
					if (!(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsufinModMobEffects.REIKI_BEAST.get()))) {
						selectTechName = Component.m_237115_("jujutsufin.technique.ino6").getString();
						selectTechCost = 200;
						break;
					}
				} else if (selectTech == 7) {
					// Slot 7 is skipped the same way while KIRIN_BEAST is active.
					if (!(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsufinModMobEffects.KIRIN_BEAST.get()))) {
						selectTechName = Component.m_237115_("jujutsufin.technique.ino7").getString();
						selectTechCost = 300;
						break;
					}
				} else if (selectTech == 8) {
					selectTechName = Component.m_237115_("jujutsufin.technique.ino8").getString();
					selectTechCost = 400;
					break;
				} else if (selectTech == 20
						&& !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
					// Mode 101 uses the same server-side advancement and no-active-domain check
					// for slot 20 as mode 100.
					if (entity instanceof ServerPlayer _player
							&& _player.m_9236_() instanceof ServerLevel _level)
						if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()) {
							selectTechName = Component.m_237115_("jujutsufin.technique.ino20").getString();
							selectTechCost = 1000;
							break;
						}
				}
			} else if (mode == 102) {
				// In mode 102, slots 4 and 5 are both free and set both flags; only the name key
				// differs.
				if (selectTech == 4) {
					selectTechName = Component.m_237115_("jujutsu.technique.cancel").getString();
					selectTechCost = 0;
					final boolean _value = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PhysicalAttack = _value;
						capability.syncPlayerVariables(entity);
					});
					final boolean _value2 = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveTechnique = _value2;
						capability.syncPlayerVariables(entity);
					});
					break;
				} else if (selectTech == 5) {
					selectTechName = Component.m_237115_("jujutsufin.technique.kaori5").getString();
					selectTechCost = 0;
					final boolean _value = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PhysicalAttack = _value;
						capability.syncPlayerVariables(entity);
					});
					final boolean _value2 = true;
					entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.PassiveTechnique = _value2;
						capability.syncPlayerVariables(entity);
					});
					break;
				} else if (selectTech == 6) {
					selectTechName = Component.m_237115_("jujutsufin.technique.kaori6").getString();
					selectTechCost = 200;
					break;
				} else if (selectTech == 7) {
					// Slot 7 needs the reverse_cursed_technique_1 advancement, which also limits
					// it to a ServerPlayer.
					if (entity instanceof ServerPlayer _player
							&& _player.m_9236_() instanceof ServerLevel _level)
						if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_()) {
							selectTechName = Component.m_237115_("jujutsufin.technique.kaori7").getString();
							selectTechCost = 500;
							break;
						}
				} else if (selectTech == 20
						&& !(entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
					// Slot 20 in mode 102 needs both advancements in addition to no active domain.
					if (entity instanceof ServerPlayer _player
							&& _player.m_9236_() instanceof ServerLevel _level)
						if (_player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion"))).m_8193_()
								&& _player.m_8960_().m_135996_(_player.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1"))).m_8193_()) {
							selectTechName = Component.m_237115_("jujutsufin.technique.kaori20").getString();
							selectTechCost = 1000;
							break;
						}
				}
			}
			// Advances the slot by -1 when m_6144_() is true and by +1 otherwise, and the next
			// pass tests the new slot. If the capability is absent, ifPresent writes nothing, so
			// the slot never changes and the loop ends after 52 passes with the defaults.
			final double _value = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique + (entity.m_6144_() ? -1 : 1);
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechnique = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The accepted cost goes into both PlayerSelectCurseTechniqueCostOrgin and
			// PlayerSelectCurseTechniqueCost, so the two start out equal.
			final double _value = selectTechCost;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechniqueCostOrgin = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The name stored here is the text resolved from the translation key, or "-----" if no
			// slot was accepted.
			final String _value = selectTechName;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechniqueName = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			final double _value = selectTechCost;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerSelectCurseTechniqueCost = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// noChangeTechnique is cleared after every selection that reaches this point, whether
			// or not a slot was accepted.
			final boolean _value = false;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.noChangeTechnique = _value;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
