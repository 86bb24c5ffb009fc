// Stand-in for Minecraft's EntityCollisionContext: the collision context of one entity.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
	private final Entity entity;

	EntityCollisionContext(Entity entity) {
		this.entity = entity;
	}

	public Entity m_193113_() {
		return entity;
	}
}
