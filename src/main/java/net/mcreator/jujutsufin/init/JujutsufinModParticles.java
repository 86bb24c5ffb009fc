/*
 * On the client only, when the particle provider event fires, binds each of the four registered
 * particle types to a provider factory that receives the type's sprite set.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.client.particle.DefenseParticle;
import net.mcreator.jujutsufin.client.particle.PowerParticle;
import net.mcreator.jujutsufin.client.particle.RegenerationParticle;
import net.mcreator.jujutsufin.client.particle.WickerBasketParticleParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsufinModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The get() calls rely on the particle type registry having already been filled, which is
		// the case by the time this provider event fires.
		event.registerSpriteSet(JujutsufinModParticleTypes.WICKER_BASKET_PARTICLE.get(), WickerBasketParticleParticle::provider);
		// Each type must get a provider here, or particles of that type have nothing to render
		// with.
		event.registerSpriteSet(JujutsufinModParticleTypes.POWER.get(), PowerParticle::provider);
		event.registerSpriteSet(JujutsufinModParticleTypes.REGENERATION.get(), RegenerationParticle::provider);
		event.registerSpriteSet(JujutsufinModParticleTypes.DEFENSE.get(), DefenseParticle::provider);
	}
}
