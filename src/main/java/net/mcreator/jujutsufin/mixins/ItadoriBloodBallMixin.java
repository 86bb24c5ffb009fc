/*
 * Replaces every 10.0 double constant in AIBloodBallProcedure.execute with 21 when the entity's
 * owner has technique 21, and keeps 10.0 otherwise.
 */
package net.mcreator.jujutsufin.mixins;

import java.util.UUID;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.AIBloodBallProcedure;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(AIBloodBallProcedure.class)
public abstract class ItadoriBloodBallMixin {
    @ModifyConstant(method = "execute", constant = @Constant(doubleValue = 10.0), remap = false)
    private static double modifyTechnique(double tech, LevelAccessor world, double x, double y, double z, Entity entity){

        // Look up the owner of this entity.
        Entity owner = null;

        // The owner is looked up only on a server level; elsewhere owner stays null and the
        // technique counts as 0.
        if (world instanceof ServerLevel serverLevel) {
            // UUID.fromString throws IllegalArgumentException if OWNER_UUID is not a UUID string,
            // and the lookup returns null when no entity with that UUID is loaded.
            owner = serverLevel.m_8791_(UUID.fromString(entity.getPersistentData().m_128461_("OWNER_UUID")));
        }

        // For example, a loaded owner with technique 21 turns each 10.0 into 21, while a missing
        // owner yields 0 and leaves 10.0 in place.
        double technique = owner != null ? owner.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique : 0;

        // Technique 21 replaces the compared constant.
        if (technique == 21) {
            return 21;
        }

        return tech;
    }
}
