/*
 * Declares the deferred registry for block entity types and its one entry, which ties the veil
 * block entity to the veil block.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.block.entity.VeilBlockBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "jujutsufin");
	/**
	 * The supplier runs at registration time, when VEIL_BLOCK from the block registry can be
	 * resolved, and it lists that block as the only valid one. The trailing argument is passed as
	 * null.
	 */
	public static final RegistryObject<BlockEntityType<?>> VEIL_BLOCK = REGISTRY.register("veil_block", () -> BlockEntityType.Builder.m_155273_(VeilBlockBlockEntity::new, JujutsufinModBlocks.VEIL_BLOCK.get()).m_58966_(null));
}
