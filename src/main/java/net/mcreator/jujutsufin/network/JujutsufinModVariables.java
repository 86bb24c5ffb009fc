/*
 * Keeps a per-player set of values as a Forge capability, saves it to NBT with the player, copies
 * it onto the new entity when a player is cloned, and mirrors it to that player's client.
 * PlayerVariablesProvider attaches a fresh PlayerVariables to every Player and serializes it
 * through writeNBT and readNBT. The server sends a PlayerVariablesSyncMessage after login and
 * after respawn. The message carries the whole set as one CompoundTag, and the client handler
 * overwrites its local copy field by field. A field added to PlayerVariables must also be added to
 * writeNBT, readNBT, clonePlayer and the sync handler, or it is lost on save, clone or sync.
 */
package net.mcreator.jujutsufin.network;

import java.util.function.Supplier;

import net.mcreator.jujutsufin.JujutsufinMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsufinModVariables {
	/**
	 * Registers the sync message on the mod channel at common setup; its encoder writes one
	 * CompoundTag and its decoder rebuilds a detached PlayerVariables from it.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JujutsufinMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers PlayerVariables as a capability type, which PLAYER_VARIABLES_CAPABILITY needs
	 * before any provider can answer for it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * No bus is named here, so these handlers listen on the default Forge game bus, where login,
	 * respawn and clone events are posted.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Syncing happens only when the level is not client-side. If the capability is
			// missing, orElse supplies a throwaway default, so the client receives defaults such
			// as -1 costs, 0 techs and an empty team.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// By respawn time clonePlayer has already filled the new entity's values, so sending
			// them here brings the client's new player up to date.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		// Every variable is kept, through death too.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old entity's capabilities are revived so they can be read, then invalidated
			// again after the copy.
			event.getOriginal().reviveCaps();
			// If either lookup is empty, orElse returns a detached default object, so values
			// copied into or out of it reach no player.
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			PlayerVariables clone = event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			clone.BlackFlashChance = original.BlackFlashChance;
			clone.BurnoutCost = original.BurnoutCost;
			clone.CurseUser = original.CurseUser;
			clone.CursedSpirit = original.CursedSpirit;
			clone.CustomCT = original.CustomCT;
			clone.FatigueRate = original.FatigueRate;
			clone.FriendNumber = original.FriendNumber;
			clone.PlayerTeam = original.PlayerTeam;
			clone.RCTCost = original.RCTCost;
			clone.Tech1 = original.Tech1;
			clone.Tech2 = original.Tech2;
			clone.Tech3 = original.Tech3;
			clone.VeilP1 = original.VeilP1;
			clone.VeilP2 = original.VeilP2;
			clone.VeilP3 = original.VeilP3;
			clone.VeilP4 = original.VeilP4;
			clone.VeilX = original.VeilX;
			clone.VeilY = original.VeilY;
			clone.VeilZ = original.VeilZ;
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Every lookup in this file and the provider's equality check compare against this one
	 * instance, which Forge fills in through the token.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * Each provider owns one PlayerVariables for one player, and instance always hands out that
	 * same object, so every lookup on a player reads and changes shared state.
	 */
	@Mod.EventBusSubscriber
	public static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the provider, so lookups on any other entity find no
			// capability.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsufin", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability type gets an empty optional, so this provider answers only for
			// PLAYER_VARIABLES_CAPABILITY.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			// Forge passes back the tag that serializeNBT produced, which is why readNBT's cast to
			// CompoundTag holds for saved players.
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Procedures read and write these public fields directly. The -1 starting values for
	 * BlackFlashChance, BurnoutCost, FatigueRate and RCTCost hold only until something assigns
	 * them or readNBT overwrites them.
	 */
	public static class PlayerVariables {
		public double BlackFlashChance = -1;
		public double BurnoutCost = -1;
		public boolean CurseUser = false;
		public boolean CursedSpirit = false;
		public double CustomCT = 0;
		public double FatigueRate = -1;
		public double FriendNumber = 0;
		public String PlayerTeam = "";
		public double RCTCost = -1;
		public double Tech1 = 0;
		public double Tech2 = 0;
		public double Tech3 = 0;
		public boolean VeilP1 = false;
		public boolean VeilP2 = false;
		public boolean VeilP3 = false;
		public double VeilP4 = 0;
		public double VeilX = 0;
		public double VeilY = 0;
		public double VeilZ = 0;

		/**
		 * Sends to this one player, and only when the entity is a ServerPlayer; otherwise nothing
		 * is sent. Server-side changes reach the client only when this is called again.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsufinMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each key is the field's own name, and readNBT must use exactly the same keys and types.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("BlackFlashChance", BlackFlashChance);
			nbt.m_128347_("BurnoutCost", BurnoutCost);
			nbt.m_128379_("CurseUser", CurseUser);
			nbt.m_128379_("CursedSpirit", CursedSpirit);
			nbt.m_128347_("CustomCT", CustomCT);
			nbt.m_128347_("FatigueRate", FatigueRate);
			nbt.m_128347_("FriendNumber", FriendNumber);
			nbt.m_128359_("PlayerTeam", PlayerTeam);
			nbt.m_128347_("RCTCost", RCTCost);
			nbt.m_128347_("Tech1", Tech1);
			nbt.m_128347_("Tech2", Tech2);
			nbt.m_128347_("Tech3", Tech3);
			nbt.m_128379_("VeilP1", VeilP1);
			nbt.m_128379_("VeilP2", VeilP2);
			nbt.m_128379_("VeilP3", VeilP3);
			nbt.m_128347_("VeilP4", VeilP4);
			nbt.m_128347_("VeilX", VeilX);
			nbt.m_128347_("VeilY", VeilY);
			nbt.m_128347_("VeilZ", VeilZ);
			return nbt;
		}

		/**
		 * Missing keys read back as 0, false or an empty string rather than the field defaults.
		 * For example, a tag with no BlackFlashChance sets it to 0 instead of -1. The cast throws
		 * if the tag is not a CompoundTag.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			BlackFlashChance = nbt.m_128459_("BlackFlashChance");
			BurnoutCost = nbt.m_128459_("BurnoutCost");
			CurseUser = nbt.m_128471_("CurseUser");
			CursedSpirit = nbt.m_128471_("CursedSpirit");
			CustomCT = nbt.m_128459_("CustomCT");
			FatigueRate = nbt.m_128459_("FatigueRate");
			FriendNumber = nbt.m_128459_("FriendNumber");
			PlayerTeam = nbt.m_128461_("PlayerTeam");
			RCTCost = nbt.m_128459_("RCTCost");
			Tech1 = nbt.m_128459_("Tech1");
			Tech2 = nbt.m_128459_("Tech2");
			Tech3 = nbt.m_128459_("Tech3");
			VeilP1 = nbt.m_128471_("VeilP1");
			VeilP2 = nbt.m_128471_("VeilP2");
			VeilP3 = nbt.m_128471_("VeilP3");
			VeilP4 = nbt.m_128459_("VeilP4");
			VeilX = nbt.m_128459_("VeilX");
			VeilY = nbt.m_128459_("VeilY");
			VeilZ = nbt.m_128459_("VeilZ");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoding builds a new PlayerVariables and leaves every player's capability untouched
		 * until handler copies the values across.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always returns a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Only the receiving client applies the data; a copy arriving at the server is
				// ignored. Values are copied into the existing capability object instead of
				// replacing it, so anything already holding that object sees the new values.
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the values go into a throwaway
					// default and are dropped.
					PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
					variables.BlackFlashChance = message.data.BlackFlashChance;
					variables.BurnoutCost = message.data.BurnoutCost;
					variables.CurseUser = message.data.CurseUser;
					variables.CursedSpirit = message.data.CursedSpirit;
					variables.CustomCT = message.data.CustomCT;
					variables.FatigueRate = message.data.FatigueRate;
					variables.FriendNumber = message.data.FriendNumber;
					variables.PlayerTeam = message.data.PlayerTeam;
					variables.RCTCost = message.data.RCTCost;
					variables.Tech1 = message.data.Tech1;
					variables.Tech2 = message.data.Tech2;
					variables.Tech3 = message.data.Tech3;
					variables.VeilP1 = message.data.VeilP1;
					variables.VeilP2 = message.data.VeilP2;
					variables.VeilP3 = message.data.VeilP3;
					variables.VeilP4 = message.data.VeilP4;
					variables.VeilX = message.data.VeilX;
					variables.VeilY = message.data.VeilY;
					variables.VeilZ = message.data.VeilZ;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
