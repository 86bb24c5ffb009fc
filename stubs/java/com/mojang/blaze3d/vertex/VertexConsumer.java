// Stand-in for the game's VertexConsumer: receives each model cube drawn, as {x, y, z, width, height, depth}.
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
	void cube(float[] box);
}
