// Stand-in for the GT mod's main class: registers its effects and its network channel.
package net.mcreator.jujutsukaisengt;

import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jujutsukaisengt")
public class JujutsuKaisenGt2Mod {
	public static final String MODID = "jujutsukaisengt";
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

	public JujutsuKaisenGt2Mod() {
		JujutsuKaisenGt2ModMobEffects.REGISTRY.register(FMLJavaModLoadingContext.get().getModEventBus());
		PACKET_HANDLER.registerMessage(0, JujutsuKaisenGt2ModVariables.PlayerVariablesSyncMessage.class, JujutsuKaisenGt2ModVariables.PlayerVariablesSyncMessage::buffer,
				JujutsuKaisenGt2ModVariables.PlayerVariablesSyncMessage::new, JujutsuKaisenGt2ModVariables.PlayerVariablesSyncMessage::handler);
	}
}
