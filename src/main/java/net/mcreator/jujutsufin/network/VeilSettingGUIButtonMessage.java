/*
 * Carries a press on a veil settings screen button from client to server as four ints: button id,
 * then x, y and z. On the server it runs the matching setting procedure for the sending player.
 * The decoder must read the ints in exactly the order buffer writes them, or the id and
 * coordinates get swapped. The handler unpacks the fields, queues handleButtonAction onto the
 * server's main thread and marks the packet handled at once. registerMessage adds the class to the
 * mod channel at common setup.
 */
package net.mcreator.jujutsufin.network;

import java.util.function.Supplier;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.procedures.VeilP1ButtonProcedure;
import net.mcreator.jujutsufin.procedures.VeilP2ButtonProcedure;
import net.mcreator.jujutsufin.procedures.VeilP3ButtonProcedure;
import net.mcreator.jujutsufin.procedures.VeilP4MinusProcedure;
import net.mcreator.jujutsufin.procedures.VeilP4PlusProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VeilSettingGUIButtonMessage {
	private final int buttonID, x, y, z;

	public VeilSettingGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public VeilSettingGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(VeilSettingGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(VeilSettingGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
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
		// Ids 0 and 1 run VeilP4PlusProcedure and VeilP4MinusProcedure, and ids 2, 3 and 4 run the
		// VeilP1, VeilP2 and VeilP3 button procedures. Only the id chooses, and any other id runs
		// nothing. Each procedure receives just the player, so the coordinates in the message play
		// no part here.
		if (buttonID == 0) {
			VeilP4PlusProcedure.execute(entity);
		}
		if (buttonID == 1) {
			VeilP4MinusProcedure.execute(entity);
		}
		if (buttonID == 2) {
			VeilP1ButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			VeilP2ButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {
			VeilP3ButtonProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsufinMod.addNetworkMessage(VeilSettingGUIButtonMessage.class, VeilSettingGUIButtonMessage::buffer, VeilSettingGUIButtonMessage::new, VeilSettingGUIButtonMessage::handler);
	}
}
