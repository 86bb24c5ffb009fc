/*
 * Makes a block whose collision depends on who touches it. Each placed veil gets a block entity,
 * and the collision method compares flags in that entity's persistent data with the toucher's own
 * flags and curse technique.
 */
package net.mcreator.jujutsufin.block;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.block.entity.VeilBlockBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VeilBlockBlock extends Block implements EntityBlock {
	public VeilBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(-1f).m_60955_());
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new VeilBlockBlockEntity(pos, state);
	}

	// Solid only for the entities the veil's settings (copied into its block entity) keep out.
	@Override
	public VoxelShape m_5939_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		BlockEntity blockEntity = world.m_7702_(pos);
		// With no block entity, or a context that has no colliding entity, the method falls
		// through to the second shape.
		if (blockEntity != null && context instanceof EntityCollisionContext _ctx && _ctx.m_193113_() != null) {
			CompoundTag veil = blockEntity.getPersistentData();
			Entity entity = _ctx.m_193113_();
			// Any one of four tests is enough. The first three pair VeilP1, VeilP2 or VeilP3 on
			// the veil with JujutsuSorcerer, CursedSpirit or CurseUser on the entity. The fourth
			// needs a non-zero VeilP4 equal to PlayerCurseTechnique. For example, VeilP4 = 5
			// matches a player whose technique is 5, and VeilP4 = 0 turns that test off. An entity
			// without the capability is compared against a fresh default PlayerVariables.
			if (veil.m_128471_("VeilP1") && entity.getPersistentData().m_128471_("JujutsuSorcerer") || veil.m_128471_("VeilP2") && entity.getPersistentData().m_128471_("CursedSpirit")
					|| veil.m_128471_("VeilP3") && entity.getPersistentData().m_128471_("CurseUser") || veil.m_128459_("VeilP4") != 0
							&& veil.m_128459_("VeilP4") == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique)
				return Shapes.m_83144_();
		}
		return Shapes.m_83040_();
	}
}
