/*
 * Registers nine mob effects in a deferred registry under the "jujutsufin" namespace, each built
 * by a supplier instead of at class load. The entries exist only once REGISTRY is attached to the
 * mod event bus and the registry event has run; until then get() on any of these RegistryObjects
 * has nothing to return.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.potion.GravityMobEffect;
import net.mcreator.jujutsufin.potion.HWBCooldownMobEffect;
import net.mcreator.jujutsufin.potion.HollowWickerBasketMobEffect;
import net.mcreator.jujutsufin.potion.KirinBeastMobEffect;
import net.mcreator.jujutsufin.potion.ReikiBeastMobEffect;
import net.mcreator.jujutsufin.potion.UtahimeDefenseMobEffect;
import net.mcreator.jujutsufin.potion.UtahimePowerMobEffect;
import net.mcreator.jujutsufin.potion.UtahimeRegenerationMobEffect;
import net.mcreator.jujutsufin.potion.VeilMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModMobEffects {
	/**
	 * Every id below is prefixed with this namespace, so "veil" becomes jujutsufin:veil.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"jujutsufin");
	/**
	 * The supplier creates a new effect instance only when the registry event asks for it, so each
	 * id maps to exactly one instance.
	 */
	public static final RegistryObject<MobEffect> HOLLOW_WICKER_BASKET = REGISTRY.register("hollow_wicker_basket",
			() -> new HollowWickerBasketMobEffect());
	/**
	 * Registered apart from hollow_wicker_basket, so it is an effect of its own, with its own id
	 * and instance.
	 */
	public static final RegistryObject<MobEffect> HWB_COOLDOWN = REGISTRY.register("hwb_cooldown",
			() -> new HWBCooldownMobEffect());

	public static final RegistryObject<MobEffect> VEIL = REGISTRY.register("veil", () -> new VeilMobEffect());

	public static final RegistryObject<MobEffect> UTAHIME_POWER = REGISTRY.register("utahime_power",
			() -> new UtahimePowerMobEffect());
	public static final RegistryObject<MobEffect> UTAHIME_REGENERATION = REGISTRY.register("utahime_regeneration",
			() -> new UtahimeRegenerationMobEffect());
	public static final RegistryObject<MobEffect> UTAHIME_DEFENSE = REGISTRY.register("utahime_defense",
			() -> new UtahimeDefenseMobEffect());
	public static final RegistryObject<MobEffect> KIRIN_BEAST = REGISTRY.register("kirin_beast",
			() -> new KirinBeastMobEffect());
	public static final RegistryObject<MobEffect> REIKI_BEAST = REGISTRY.register("reiki_beast",
			() -> new ReikiBeastMobEffect());

	/**
	 * Adding an effect means one more line in this pattern; the id string must be unique within
	 * the namespace.
	 */
	public static final RegistryObject<MobEffect> GRAVITY = REGISTRY.register("gravity",
			() -> new GravityMobEffect());
}
