/*
 * Gives each veil block its own persistent data, tied to the VEIL_BLOCK block entity type.
 */
package net.mcreator.jujutsufin.block.entity;

import net.mcreator.jujutsufin.init.JujutsufinModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class VeilBlockBlockEntity extends BlockEntity {
	public VeilBlockBlockEntity(BlockPos position, BlockState state) {
		// The type is looked up when the block entity is built, so this can only run after
		// registration.
		super(JujutsufinModBlockEntities.VEIL_BLOCK.get(), position, state);
	}
}
