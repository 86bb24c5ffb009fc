/*
 * Changes how the Mythical Beast Amber effect cleans up when it ends, depending on the
 * KASHIMO_MBA_DEATH game rule.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.potion.MythicalBeastAmberEffectMobEffect;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MythicalBeastAmberEffectMobEffect.class)
public abstract class KashimoMBAFixMixin extends MobEffect {

    /**
     * Calls MobEffect's constructor so the class, which extends MobEffect to reach its base
     * methods, compiles.
     */
    public KashimoMBAFixMixin() {
        super(MobEffectCategory.NEUTRAL, -65281);
    }

    @Inject(method = "removeAttributeModifiers", at = @At("HEAD"), cancellable = true)
    public void onRemoveAttributeModifiers(
            LivingEntity pLivingEntity,
            AttributeMap pAttributeMap,
            int pAmplifier,
            CallbackInfo ci) {

        Level world = pLivingEntity.m_9236_();

        // With the rule off, only MobEffect's base removeAttributeModifiers runs and the effect
        // class's own body is cancelled; with it on, the original body runs unchanged.
        if (!world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.KASHIMO_MBA_DEATH)) {
            super.m_6386_(pLivingEntity, pAttributeMap, pAmplifier);
            ci.cancel();
            return;
        }
    }

}
