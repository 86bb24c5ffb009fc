/*
 * Relays a key event from client to server as two ints, type then pressedms. When type is 0, the
 * server runs VeilSettingsOnKeyPressedProcedure with the sending player's x, y, z and entity. The
 * decoder reads the ints in the same order buffer writes them. The handler queues pressAction onto
 * the server's main thread and marks the packet handled immediately. registerMessage binds the
 * class to the mod channel at common setup.
 */
package net.mcreator.jujutsufin.network;

import java.util.function.Supplier;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.mcreator.jujutsufin.procedures.VeilSettingsOnKeyPressedProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class VeilSettingsMessage {
	int type, pressedms;

	public VeilSettingsMessage(int type, int pressedms) {
		this.type = type;
		this.pressedms = pressedms;
	}

	public VeilSettingsMessage(FriendlyByteBuf buffer) {
		this.type = buffer.readInt();
		this.pressedms = buffer.readInt();
	}

	public static void buffer(VeilSettingsMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.type);
		buffer.writeInt(message.pressedms);
	}

	public static void handler(VeilSettingsMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			pressAction(context.getSender(), message.type, message.pressedms);
		});
		context.setPacketHandled(true);
	}

	public static void pressAction(Player entity, int type, int pressedms) {
		Level world = entity.m_9236_();
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		if (type == 0) {
			// The coordinates come from the player's position on the server when the queued work
			// runs.
			VeilSettingsOnKeyPressedProcedure.execute(x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsufinMod.addNetworkMessage(VeilSettingsMessage.class, VeilSettingsMessage::buffer, VeilSettingsMessage::new, VeilSettingsMessage::handler);
	}
}
