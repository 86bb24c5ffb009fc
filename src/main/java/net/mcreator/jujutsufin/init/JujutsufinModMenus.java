/*
 * Registers three menu types under "jujutsufin", each through IForgeMenuType.create, whose factory
 * receives the window id, the player inventory and a FriendlyByteBuf of extra data, so each menu
 * class needs a constructor of that shape. The suppliers run only when the register fires.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.world.inventory.CustomTechMenu;
import net.mcreator.jujutsufin.world.inventory.KenjakuTechniquesMenu;
import net.mcreator.jujutsufin.world.inventory.VeilSettingGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jujutsufin");
	/**
	 * The registry name strings are the ids the menu types are known by; the Java constants can be
	 * renamed without changing them.
	 */
	public static final RegistryObject<MenuType<VeilSettingGUIMenu>> VEIL_SETTING_GUI = REGISTRY.register("veil_setting_gui", () -> IForgeMenuType.create(VeilSettingGUIMenu::new));
	public static final RegistryObject<MenuType<CustomTechMenu>> CUSTOM_TECH = REGISTRY.register("custom_tech", () -> IForgeMenuType.create(CustomTechMenu::new));
	public static final RegistryObject<MenuType<KenjakuTechniquesMenu>> KENJAKU_TECHNIQUES = REGISTRY.register("kenjaku_techniques", () -> IForgeMenuType.create(KenjakuTechniquesMenu::new));
}
