// Stand-in for the host mod's item registry: the three items the add-on compares or hands out.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, JujutsucraftMod.MODID);
	/**
	 * Each item is a plain Item here, not one of the host mod's own item classes, so it has no use
	 * or attack behaviour of its own.
	 */
	public static final RegistryObject<Item> BLAZING_COURAGE = REGISTRY.register("blazing_courage", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> SWORD_OGI = REGISTRY.register("sword_ogi", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> CURSED_TECHNIQUE_CHANGER = REGISTRY.register("cursed_technique_changer", () -> new Item(new Item.Properties()));
}
