/*
 * Defines nine client key mappings, registers them on the mod bus and polls them every client
 * tick. Each mapping is an anonymous subclass whose m_7249_ override compares the new state with
 * its own isDownOld flag, so it acts only on transitions, never on repeated reports of the same
 * state. On a press it sends its message with (0, 0) to the server and also calls the message's
 * pressAction locally with the client player. RCT_BURNOUT and SUMMON_VEIL also act on release,
 * sending (1, dt), where dt is the milliseconds since the press recorded in a static field.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.network.ActivateHollowWickerBasketMessage;
import net.mcreator.jujutsufin.network.AutoRCTMessage;
import net.mcreator.jujutsufin.network.DomainHotkeyMessage;
import net.mcreator.jujutsufin.network.KenjakuSwapToTechniqueMessage;
import net.mcreator.jujutsufin.network.OpenKenjakuMenuMessage;
import net.mcreator.jujutsufin.network.PassiveKeybindMessage;
import net.mcreator.jujutsufin.network.RCTBurnoutMessage;
import net.mcreator.jujutsufin.network.SummonVeilMessage;
import net.mcreator.jujutsufin.network.VeilSettingsMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsufinModKeyMappings {
	/**
	 * Every mapping takes a translation key, an int key code and the shared category
	 * "key.categories.jjkfin"; super.m_7249_ runs first so the base mapping's own state still
	 * updates before the edge check.
	 */
	public static final KeyMapping RCT_BURNOUT = new KeyMapping("key.jujutsufin.rct_burnout", 89, "key.categories.jjkfin") {
		// Starts false, so the release branch can only run after the press branch has set it true
		// and stored the press time.
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 // The press path both sends the message and runs pressAction on the client with the
			 // same arguments, so client and server each handle the press.
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new RCTBurnoutMessage(0, 0));
				RCTBurnoutMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				RCT_BURNOUT_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// The held duration is the current time minus the stored press time: pressed at
				// 1000 ms and released at 1750 ms gives dt 750, sent as RCTBurnoutMessage(1, 750).
				int dt = (int) (System.currentTimeMillis() - RCT_BURNOUT_LASTPRESS);
				JujutsufinMod.PACKET_HANDLER.sendToServer(new RCTBurnoutMessage(1, dt));
				RCTBurnoutMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
	
			 isDownOld = isDown;
			 }

		};
	/**
	 * This mapping and the six after it react only to presses; on release they just update
	 * isDownOld.
	 */
	public static final KeyMapping DOMAIN_HOTKEY = new KeyMapping("key.jujutsufin.domain_hotkey", 72, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new DomainHotkeyMessage(0, 0));
				DomainHotkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping SUMMON_VEIL = new KeyMapping("key.jujutsufin.summon_veil", 85, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new SummonVeilMessage(0, 0));
				SummonVeilMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
				SUMMON_VEIL_LASTPRESS = System.currentTimeMillis();
			} else if (isDownOld != isDown && !isDown) {
				// Same timing as the burnout key but read from SUMMON_VEIL_LASTPRESS, so the two
				// held durations are tracked independently.
				int dt = (int) (System.currentTimeMillis() - SUMMON_VEIL_LASTPRESS);
				JujutsufinMod.PACKET_HANDLER.sendToServer(new SummonVeilMessage(1, dt));
				SummonVeilMessage.pressAction(Minecraft.m_91087_().f_91074_, 1, dt);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping VEIL_SETTINGS = new KeyMapping("key.jujutsufin.veil_settings", 45, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new VeilSettingsMessage(0, 0));
				VeilSettingsMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping OPEN_KENJAKU_MENU = new KeyMapping("key.jujutsufin.open_kenjaku_menu", 61, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new OpenKenjakuMenuMessage(0, 0));
				OpenKenjakuMenuMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping AUTO_RCT = new KeyMapping("key.jujutsufin.auto_rct", 75, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new AutoRCTMessage(0, 0));
				AutoRCTMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping ACTIVATE_HOLLOW_WICKER_BASKET = new KeyMapping("key.jujutsufin.activate_hollow_wicker_basket", 86, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new ActivateHollowWickerBasketMessage(0, 0));
				ActivateHollowWickerBasketMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping KENJAKU_SWAP_TO_TECHNIQUE = new KeyMapping("key.jujutsufin.kenjaku_swap_to_technique", 67, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new KenjakuSwapToTechniqueMessage(0, 0));
				KenjakuSwapToTechniqueMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	public static final KeyMapping PASSIVE_KEYBIND = new KeyMapping("key.jujutsufin.passive_keybind", 74, "key.categories.jjkfin") {
		private boolean isDownOld = false;
		@Override
		 public void m_7249_(boolean isDown) {
			 super.m_7249_(isDown);
			 if (isDownOld != isDown && isDown) {
				JujutsufinMod.PACKET_HANDLER.sendToServer(new PassiveKeybindMessage(0, 0));
				PassiveKeybindMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
	
			 isDownOld = isDown;
			 }

		};
	/**
	 * Declared after the mappings but read only inside their methods at run time, so the textual
	 * order does not matter; each is written on press and read on the matching release.
	 */
	private static long RCT_BURNOUT_LASTPRESS;
	private static long SUMMON_VEIL_LASTPRESS;

	/**
	 * A mapping has to be registered here to appear in the controls list; any new mapping also
	 * needs a line in onClientTick.
	 */
	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(RCT_BURNOUT);
		event.register(DOMAIN_HOTKEY);
		event.register(SUMMON_VEIL);
		event.register(VEIL_SETTINGS);
		event.register(OPEN_KENJAKU_MENU);
		event.register(AUTO_RCT);
		event.register(ACTIVATE_HOLLOW_WICKER_BASKET);
		event.register(KENJAKU_SWAP_TO_TECHNIQUE);
		event.register(PASSIVE_KEYBIND);
	}

	/**
	 * No bus is given, so this listener goes on the default Forge bus, where client tick events
	 * are posted, unlike the mod-bus outer class.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// All nine mappings get m_90859_ called each tick, but only while
			// Minecraft.m_91087_().f_91080_ is null.
			if (Minecraft.m_91087_().f_91080_ == null) {
				RCT_BURNOUT.m_90859_();
				DOMAIN_HOTKEY.m_90859_();
				SUMMON_VEIL.m_90859_();
				VEIL_SETTINGS.m_90859_();
				OPEN_KENJAKU_MENU.m_90859_();
				AUTO_RCT.m_90859_();
				ACTIVATE_HOLLOW_WICKER_BASKET.m_90859_();
				KENJAKU_SWAP_TO_TECHNIQUE.m_90859_();
				PASSIVE_KEYBIND.m_90859_();
			}
		}
	}
}
