// Stand-in for the GT mod's effect registry: Rika being out (rika_1).
package net.mcreator.jujutsukaisengt.init;

import net.mcreator.jujutsukaisengt.JujutsuKaisenGt2Mod;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsuKaisenGt2ModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, JujutsuKaisenGt2Mod.MODID);
	public static final RegistryObject<MobEffect> RIKA_1 = REGISTRY.register("rika_1", () -> new MobEffect(MobEffectCategory.BENEFICIAL, -6750055) {
	});
}
