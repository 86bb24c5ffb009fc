/*
 * Declares a block type whose only behaviour is a fixed set of constructor properties.
 */
package net.mcreator.jujutsufin.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class DomainGlassBlock extends Block {
	public DomainGlassBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(-1f).m_60955_());
	}
}
