/*
 * During client setup, pairs three menu types with the constructors of the screens that open for
 * them.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.client.gui.CustomTechScreen;
import net.mcreator.jujutsufin.client.gui.KenjakuTechniquesScreen;
import net.mcreator.jujutsufin.client.gui.VeilSettingGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsufinModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Client setup runs in parallel across mods, so the screen bindings are queued to run on
		// the main thread instead of being made directly in the event handler.
		event.enqueueWork(() -> {
			// The menu types must already be registered, since get() is called inside the queued
			// work.
			MenuScreens.m_96206_(JujutsufinModMenus.VEIL_SETTING_GUI.get(), VeilSettingGUIScreen::new);
			MenuScreens.m_96206_(JujutsufinModMenus.CUSTOM_TECH.get(), CustomTechScreen::new);
			MenuScreens.m_96206_(JujutsufinModMenus.KENJAKU_TECHNIQUES.get(), KenjakuTechniquesScreen::new);
		});
	}
}
