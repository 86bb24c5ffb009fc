/*
 * Carries a GUI button press from client to server as four ints: button id, then x, y and z. On
 * the server it runs one of three technique-removal procedures for the sending player. The
 * decoding constructor must read the ints in exactly the order buffer writes them. The handler
 * copies the fields out, queues handleButtonAction onto the server's main thread and marks the
 * packet handled at once. registerMessage adds the class to the mod channel at common setup.
 */
package net.mcreator.jujutsufin.network;

import java.util.function.Supplier;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.procedures.RemoveTech1Procedure;
import net.mcreator.jujutsufin.procedures.RemoveTech2Procedure;
import net.mcreator.jujutsufin.procedures.RemoveTech3Procedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class KenjakuTechniquesButtonMessage {
	private final int buttonID, x, y, z;

	public KenjakuTechniquesButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public KenjakuTechniquesButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(KenjakuTechniquesButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(KenjakuTechniquesButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Ids map in reverse order: 0 runs RemoveTech3Procedure, 1 runs RemoveTech2Procedure and 2
		// runs RemoveTech1Procedure. Any other id does nothing, and only the id decides which
		// procedure runs.
		if (buttonID == 0) {
			RemoveTech3Procedure.execute(entity);
		}
		if (buttonID == 1) {
			RemoveTech2Procedure.execute(entity);
		}
		if (buttonID == 2) {
			RemoveTech1Procedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsufinMod.addNetworkMessage(KenjakuTechniquesButtonMessage.class, KenjakuTechniquesButtonMessage::buffer, KenjakuTechniquesButtonMessage::new, KenjakuTechniquesButtonMessage::handler);
	}
}
