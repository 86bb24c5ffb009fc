/*
 * Client-side particle built by its nested provider. It keeps the sprite set it is given and
 * reapplies it whenever its per-call method runs.
 */
package net.mcreator.jujutsufin.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class PowerParticle extends TextureSheetParticle {
	/**
	 * Returns a new provider bound to the given sprite set; particles from that provider all share
	 * the set.
	 */
	public static PowerParticleProvider provider(SpriteSet spriteSet) {
		return new PowerParticleProvider(spriteSet);
	}

	public static class PowerParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public PowerParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Uses the provider's stored sprite set and ignores the particle type argument.
			return new PowerParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected PowerParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.f_107225_ = 20;
		this.f_107226_ = 0f;
		// The spawn speeds are copied without scaling, so a spawn call with zero speeds gives a
		// particle with zero speeds.
		this.f_107215_ = vx;
		this.f_107216_ = vy;
		this.f_107217_ = vz;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// This runs after the parent's logic, so the sprite-set call is applied again each time,
		// not just once in the constructor.
		this.m_108339_(this.spriteSet);
	}
}
