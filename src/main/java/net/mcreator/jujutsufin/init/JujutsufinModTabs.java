/*
 * Registers one creative mode tab, jujutsu_fin, in a deferred registry; the tab's title comes from
 * the translation key, its icon is built from the custom cursed technique changer item, and its
 * contents are filled by the lambda.
 */
package net.mcreator.jujutsufin.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jujutsufin");
	public static final RegistryObject<CreativeModeTab> JUJUTSU_FIN = REGISTRY.register("jujutsu_fin",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jujutsufin.jujutsu_fin"))
					.m_257737_(() -> new ItemStack(JujutsufinModItems.CUSTOM_CURSED_TECHNIQUE_CHANGER.get())).m_257501_((parameters, tabData) -> {
						// The items appear in the tab in the order they are accepted here.
						tabData.m_246326_(JujutsufinModItems.CUSTOM_CURSED_TECHNIQUE_CHANGER.get());
						tabData.m_246326_(JujutsufinModItems.CURSED_WOMB_DEATH_PAINTING.get());
					})

					.m_257652_());
}
