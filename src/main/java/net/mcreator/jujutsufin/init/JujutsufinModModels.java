/*
 * On the client only, during the mod-bus layer definition event, pairs each model's LAYER_LOCATION
 * with its createBodyLayer factory so both layers are known before renderers ask for them.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.client.model.Modeldragon;
import net.mcreator.jujutsufin.client.model.Modelhorn;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsufinModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// The factory is passed as a method reference, not called here.
		event.registerLayerDefinition(Modelhorn.LAYER_LOCATION, Modelhorn::createBodyLayer);
		event.registerLayerDefinition(Modeldragon.LAYER_LOCATION, Modeldragon::createBodyLayer);
	}
}
