// Stand-in for the host mod's blood ball: a plain entity that runs its AI procedure every tick; its owner is in OWNER_UUID.
package net.mcreator.jujutsucraft.entity;

import net.mcreator.jujutsucraft.procedures.AIBloodBallProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BloodBallEntity extends Entity {
	public BloodBallEntity(EntityType<BloodBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		AIBloodBallProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}
}
