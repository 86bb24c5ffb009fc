// Stand-in for Minecraft's ParticleTypes: the vanilla particle types the mod sends, registered as minecraft:explosion and minecraft:firework.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123813_ = register("explosion");
	public static final SimpleParticleType f_123815_ = register("firework");

	private static SimpleParticleType register(String name) {
		SimpleParticleType type = new SimpleParticleType(false);
		ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation("minecraft", name), type);
		return type;
	}
}
