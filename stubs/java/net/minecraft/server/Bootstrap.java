// Stand-in for Minecraft's Bootstrap: loads the vanilla content classes so their entries are in the Forge registries before any level exists.
package net.minecraft.server;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	public static void m_135870_() {
		for (Object entry : new Object[] {Blocks.f_50016_, Items.f_41852_, MobEffects.f_19600_, ParticleTypes.f_123813_, EntityType.f_20532_})
			if (entry == null)
				throw new IllegalStateException("Vanilla content failed to load");
	}
}
