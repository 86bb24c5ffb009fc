/*
 * On the client only, binds a renderer constructor to each of the two entity types during renderer
 * registration. The raw EntityType casts drop generic checking between each entity type and its
 * renderer factory, and get() assumes entity registration has already run.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.client.renderer.AuspiciousBeastKaichiRenderer;
import net.mcreator.jujutsufin.client.renderer.AuspiciousBeastRyuRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsufinModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer((EntityType) JujutsufinModEntities.AUSPICIOUS_BEAST_RYU.get(), AuspiciousBeastRyuRenderer::new);
		event.registerEntityRenderer((EntityType) JujutsufinModEntities.AUSPICIOUS_BEAST_KAICHI.get(), AuspiciousBeastKaichiRenderer::new);
	}
}
