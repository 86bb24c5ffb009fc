/*
 * Runs after GetDomainBlockProcedure.execute finishes and, for domain ids or technique ids of 100
 * and above, overwrites the three domain block id strings that execute stored in the entity's
 * persistent data. Because the write happens at the tail, these values replace whatever execute
 * set.
 */
package net.mcreator.jujutsufin.mixins;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.GetDomainBlockProcedure;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GetDomainBlockProcedure.class)
public abstract class GetDomainBlockProcedureMixin {

    @Inject(method = "execute", at = @At("TAIL"), cancellable = true, remap = false)
    private static void onExecute(Entity entity, CallbackInfo ci) {

        // An entity without the capability falls back to a new PlayerVariables, so the technique
        // read is that object's default.
        double Technique = entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCurseTechnique;
        double skillDomain = entity.getPersistentData().m_128459_("skill_domain");

        // Only override the domain blocks when the domain skill or technique id is 100 or higher.
        if (skillDomain < 100 && Technique < 100) return;

        String outside = "jujutsucraft:jujutsu_barrier";
        String inside = "jujutsucraft:block_universe";
        String floor = "jujutsucraft:block_universe";

        // This is reached only when one value is at least 100, so the 21 case needs the other
        // value to be 21: skillDomain 100 with Technique 21 gives blood blocks, while skillDomain
        // 21 with Technique 50 already returned above.
        if (skillDomain == 21 || Technique == 21) {
            outside = "jujutsucraft:jujutsu_barrier";
            inside = "jujutsucraft:domain_blood";
            floor = "jujutsucraft:domain_blood";
        }

        // All three keys are written on every pass that gets here, using the barrier and universe
        // defaults unless the 21 case changed them.
        entity.getPersistentData().m_128359_("domain_outside", outside);
        entity.getPersistentData().m_128359_("domain_inside", inside);
        entity.getPersistentData().m_128359_("domain_floor", floor);
    }

}
