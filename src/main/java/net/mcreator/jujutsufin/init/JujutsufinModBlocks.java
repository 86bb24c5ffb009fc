/*
 * Holds the deferred block register for the "jujutsufin" namespace with two entries, each created
 * by its block class's no-argument constructor when the register fires rather than when this class
 * loads.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.block.DomainGlassBlock;
import net.mcreator.jujutsufin.block.VeilBlockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JujutsufinModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "jujutsufin");
	public static final RegistryObject<Block> VEIL_BLOCK = REGISTRY.register("veil_block", VeilBlockBlock::new);
	public static final RegistryObject<Block> DOMAIN_GLASS = REGISTRY.register("domain_glass", DomainGlassBlock::new);
}
