// Stand-in for the host mod's effect registry: its effects under the jujutsucraft namespace.
package net.mcreator.jujutsucraft.init;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.potion.BrainDamageMobEffect;
import net.mcreator.jujutsucraft.potion.CooldownTimeMobEffect;
import net.mcreator.jujutsucraft.potion.FatigueMobEffect;
import net.mcreator.jujutsucraft.potion.JujutsuMobEffect;
import net.mcreator.jujutsucraft.potion.MythicalBeastAmberEffectMobEffect;
import net.mcreator.jujutsucraft.potion.SukunaEffectMobEffect;
import net.mcreator.jujutsucraft.potion.UnstableMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsucraftModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, JujutsucraftMod.MODID);
	public static final RegistryObject<MobEffect> BRAIN_DAMAGE = REGISTRY.register("brain_damage", () -> new BrainDamageMobEffect());
	public static final RegistryObject<MobEffect> COOLDOWN_TIME = REGISTRY.register("cooldown_time", () -> new CooldownTimeMobEffect());
	/**
	 * CURSED_TECHNIQUE, DOMAIN_EXPANSION, REVERSE_CURSED_TECHNIQUE, SIX_EYES and SIMPLE_DOMAIN
	 * share the one JujutsuMobEffect class here and differ only in category and colour, where the
	 * host mod gives each effect its own class.
	 */
	public static final RegistryObject<MobEffect> CURSED_TECHNIQUE = REGISTRY.register("cursed_technique", () -> new JujutsuMobEffect(MobEffectCategory.NEUTRAL, -6710785));
	public static final RegistryObject<MobEffect> DOMAIN_EXPANSION = REGISTRY.register("domain_expansion", () -> new JujutsuMobEffect(MobEffectCategory.NEUTRAL, -16777165));
	public static final RegistryObject<MobEffect> FATIGUE = REGISTRY.register("fatigue", () -> new FatigueMobEffect());
	public static final RegistryObject<MobEffect> MYTHICAL_BEAST_AMBER_EFFECT = REGISTRY.register("mythical_beast_amber_effect", () -> new MythicalBeastAmberEffectMobEffect());
	public static final RegistryObject<MobEffect> REVERSE_CURSED_TECHNIQUE = REGISTRY.register("reverse_cursed_technique", () -> new JujutsuMobEffect(MobEffectCategory.BENEFICIAL, -1));
	public static final RegistryObject<MobEffect> SIX_EYES = REGISTRY.register("six_eyes", () -> new JujutsuMobEffect(MobEffectCategory.BENEFICIAL, -16711681));
	public static final RegistryObject<MobEffect> SUKUNA_EFFECT = REGISTRY.register("sukuna_effect", () -> new SukunaEffectMobEffect());
	public static final RegistryObject<MobEffect> UNSTABLE = REGISTRY.register("unstable", () -> new UnstableMobEffect());
	public static final RegistryObject<MobEffect> SIMPLE_DOMAIN = REGISTRY.register("simple_domain", () -> new JujutsuMobEffect(MobEffectCategory.BENEFICIAL, -3355444));
}
