/*
 * Declares the item registry and its two entries, each created by a supplier when Forge fires the
 * item registration.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.item.CursedWombDeathPaintingItem;
import net.mcreator.jujutsufin.item.CustomCursedTechniqueChangerItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jujutsufin");
	/**
	 * The string given is the registry path under the mod's namespace, so renaming it changes the
	 * item's ID.
	 */
	public static final RegistryObject<Item> CUSTOM_CURSED_TECHNIQUE_CHANGER = REGISTRY.register("custom_cursed_technique_changer", () -> new CustomCursedTechniqueChangerItem());
	/**
	 * The lambda builds a new item when registration runs, so it is not constructed when the class
	 * loads.
	 */
	public static final RegistryObject<Item> CURSED_WOMB_DEATH_PAINTING = REGISTRY.register("cursed_womb_death_painting", () -> new CursedWombDeathPaintingItem());
}
