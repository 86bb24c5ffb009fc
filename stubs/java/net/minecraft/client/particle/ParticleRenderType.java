// Stand-in for the game's ParticleRenderType: how a particle's sprites are drawn (only the opaque sheet is named here).
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType f_107430_ = new ParticleRenderType() {
	};
}
