/*
 * Intercepts the technique-change key handler so that a player whose curse technique is 7 can
 * cycle onto technique slot 20, given its translated name and a base cost of 1250. Guards at the
 * head return without cancelling, leaving the original handler to run, when the entity already has
 * the domain expansion effect, when the KASHIMO_GIVE_DOMAIN rule is off, or for other techniques.
 * Unless the slot walk returns early, the selection fields are written into the player-variables
 * capability, the cost is scaled by the Sukuna or Six Eyes game-rule multipliers, and the original
 * handler is cancelled.
 */
package net.mcreator.jujutsufin.mixins;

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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyChangeTechniqueOnKeyPressedProcedure.class)
public abstract class KashimoDomainFixMixin {

    /**
     * Runs before the original body; every plain return lets the original key handler run, and
     * only ci.cancel() at the end replaces it.
     */
    @Inject(method = "execute", at = @At("HEAD"), cancellable = true, remap = false)
    private static void onExecute(LevelAccessor world, double x, double y, double z, Entity entity, CallbackInfo ci) {
        if (entity instanceof LivingEntity livingEntity) {
            if (livingEntity.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
                return;
            }
        }

        // Reads the world's game rules, so setting KASHIMO_GIVE_DOMAIN to false switches the whole
        // override off.
        if (!world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.KASHIMO_GIVE_DOMAIN)) {
            return;
        }

        if (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique != 7) {
            return;
        }

        // Entered for a non-ServerPlayer entity, for a server player who has completed the
        // mastery_domain_expansion advancement, or for one in creative mode; a survival player
        // without the advancement falls through and the original handler runs.
        if (!(entity instanceof ServerPlayer serverPlayer)
                || (serverPlayer.m_9236_() instanceof ServerLevel && serverPlayer.m_8960_()
                .m_135996_(serverPlayer.f_8924_.m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion")))
                .m_8193_())
                || !(entity instanceof ServerPlayer serverPlayer2)
                || serverPlayer2.f_8941_.m_9290_() == GameType.CREATIVE) {
            String techniqueName = "-----";
            double selectTechniqueCost = 0.0;
            double selectTechnique = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerSelectCurseTechnique;
            double sukunaMultiplier = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SUKUNA_MULTIPLIER);
            double sixEyesMultiplier = world.m_6106_().m_5470_().m_46215_(JujutsufinModGameRules.JUJUTSUFIN_SIX_EYES_MULTIPLIER);

            // Game-rule integers are read as tenths, so a rule value of 15 gives a multiplier of
            // 1.5.
            sixEyesMultiplier /= 10.0;
            sukunaMultiplier /= 10.0;
            // The first step happens here unless noChangeTechnique is set, so a press moves off
            // the current slot before the walk starts; sneaking steps backwards.
            if (!(entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new JujutsucraftModVariables.PlayerVariables())).noChangeTechnique)
                selectTechnique += (entity.m_6144_() ? -1 : 1);
            // Step through the technique slots in the sneak-dependent direction until the domain slot (20) is reached
            for (int index0 = 0; index0 < 52; index0++) {
                // Wraps around the slot range: stepping past either end lands on 50 when sneaking
                // or 0 otherwise, so a backward walk from 0 goes to -1 and restarts at 50.
                if (selectTechnique == -1 || selectTechnique == 50) {
                    selectTechnique = entity.m_6144_() ? 50 : 0;
                }
                // Reaching any slot the original handler owns (0 to 2, 5, 10, 15) returns without
                // cancelling, so that handler processes the press; for example walking forward
                // from 3 steps to 4, then 5, and stops here.
                if (selectTechnique >= 0 && selectTechnique <= 2) {
                    return;
                }
                if (selectTechnique == 5)
                    return;
                if (selectTechnique == 10) {
                    return;
                }
                if (selectTechnique == 15) {
                    return;
                }
                // Slots 16 and 17 only stop the walk while the Mythical Beast Amber effect is
                // active; otherwise they are stepped over.
                if (selectTechnique == 16) {
                    if (entity instanceof LivingEntity livingEntity) {
                        if (livingEntity.m_21023_(JujutsucraftModMobEffects.MYTHICAL_BEAST_AMBER_EFFECT.get())) {
                            return;
                        }
                    }
                } else if (selectTechnique == 17) {
                    if (entity instanceof LivingEntity livingEntity) {
                        if (livingEntity.m_21023_(JujutsucraftModMobEffects.MYTHICAL_BEAST_AMBER_EFFECT.get())) {
                            return;
                        }
                    }
                } else if (selectTechnique == 20) {
                    // Example: from slot 18 without sneaking, the first step gives 19 and the
                    // loop's step gives 20, where the name and base cost are set.
                    techniqueName = Component.m_237115_("jujutsufin.technique.kashimo20").getString();
                    selectTechniqueCost = 1250;
                    break;
                }
                selectTechnique += (entity.m_6144_() ? -1 : 1);
            }
            {
                // Each field is written in its own ifPresent block followed by a sync; if the
                // capability is absent none of these writes happen.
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
            {
                double _setval = 20.0;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerSelectCurseTechnique = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                double _setval = selectTechniqueCost;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerSelectCurseTechniqueCostOrgin = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                String _setval = techniqueName;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerSelectCurseTechniqueName = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                double _setval = selectTechniqueCost;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.PlayerSelectCurseTechniqueCost = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                boolean _setval = false;
                entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.noChangeTechnique = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            // Sukuna scaling: a rule value of 20 gives 2.0, turning 1250 into 2500.
            if (entity instanceof LivingEntity livingEntity) {
                if (livingEntity.m_21023_(JujutsucraftModMobEffects.SUKUNA_EFFECT.get())) {
                    {
                        double _setval = (selectTechniqueCost * sukunaMultiplier);
                        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.PlayerSelectCurseTechniqueCost = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
            // Six Eyes is applied after Sukuna and recomputes from the base cost, so it replaces
            // rather than compounds the Sukuna cost; the multiplier is raised to the effect
            // amplifier plus one.
            if (entity instanceof LivingEntity livingEntity) {
                if (livingEntity.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
                    {
                        // Example: a rule value of 5 gives 0.5; amplifier 0 yields 1250 × 0.5 =
                        // 625 and amplifier 1 yields 1250 × 0.25 = 312.5.
                        double _setval = (selectTechniqueCost * Math.pow(sixEyesMultiplier, (((entity instanceof LivingEntity _livEnt5
                                && _livEnt5.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) ? _livEnt5
                                .m_21124_(JujutsucraftModMobEffects.SIX_EYES.get()).m_19564_() : 0) + 1)));
                        entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.PlayerSelectCurseTechniqueCost = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
            // Cancelling stops the original handler from running its own selection over the values
            // just written.
            ci.cancel();
            return;
        }
    }
}
