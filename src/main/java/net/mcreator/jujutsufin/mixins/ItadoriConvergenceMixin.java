/*
 * Replaces every 10.0 double constant in ConvergenceEffectStartedappliedProcedure.execute with 21
 * when the entity given to execute has technique 21, leaving 10.0 for any other technique.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ConvergenceEffectStartedappliedProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ConvergenceEffectStartedappliedProcedure.class)
public abstract class ItadoriConvergenceMixin {
    @ModifyConstant(method = "execute", constant = @Constant(doubleValue = 10.0), remap = false)
    private static double modifyTechnique(double tech, LevelAccessor world, double x, double y, double z, Entity entity){
        // The technique is read from the entity itself, not from an owner; without the capability
        // a new PlayerVariables supplies the default value.
        double technique = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique;

        // Technique 21 replaces the compared constant.
        if (technique == 21) {
            return 21;
        }

        // Any other technique, for example 10, returns the constant unchanged.
        return tech;
    }
}
