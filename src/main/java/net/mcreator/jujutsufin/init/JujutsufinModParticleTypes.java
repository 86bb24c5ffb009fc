/*
 * Holds a deferred registry of four simple particle types in the "jujutsufin" namespace; the
 * client provider registration looks these entries up by their RegistryObjects, so the ids here
 * must match the particle definitions the game loads.
 */
package net.mcreator.jujutsufin.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "jujutsufin");
	/**
	 * The false argument leaves the particle subject to the client's particle-setting limiter
	 * rather than always shown.
	 */
	public static final RegistryObject<SimpleParticleType> WICKER_BASKET_PARTICLE = REGISTRY.register("wicker_basket_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> POWER = REGISTRY.register("power", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> REGENERATION = REGISTRY.register("regeneration", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DEFENSE = REGISTRY.register("defense", () -> new SimpleParticleType(false));
}
