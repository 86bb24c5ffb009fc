// Stand-in for Forge's mod loader and the game's launch: finds and builds the mods, posts the loading events, starts a server and a client in this JVM.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.MixinBoot;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.RegisterEvent;

public class StandInHost {
	private static final List<String> MOD_ORDER = List.of("jujutsucraft", "jujutsukaisengt", "jujutsufin");
	private static StandInHost host;
	private static RuntimeException failure;

	/**
	 * All mods share this one bus; Forge gives each mod its own mod event bus.
	 */
	public final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	public final IEventBus forgeBus = MinecraftForge.EVENT_BUS;
	public final List<Object> mods = new ArrayList<>();
	public final List<Class<?>> capabilities;
	public final Map<EntityType<?>, AttributeSupplier> attributes;
	public final List<KeyMapping> keyMappings;
	public final Map<ModelLayerLocation, LayerDefinition> layerDefinitions = new LinkedHashMap<>();
	public final Map<EntityType<?>, EntityRendererProvider<?>> rendererProviders;
	/** The renderers built from the providers, with models baked from the layer definitions. */
	public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
	public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders;
	public final Map<MenuType<?>, MenuScreens.ScreenConstructor<?, ?>> screens = MenuScreens.SCREENS;
	public final MinecraftServer server;

	/** Boots once per JVM; later calls return the same host. */
	public static synchronized StandInHost start() {
		if (failure != null)
			throw failure;
		if (host == null) {
			try {
				host = new StandInHost();
			} catch (RuntimeException | Error e) {
				failure = new IllegalStateException("Stand-in host failed to start", e);
				throw e;
			}
		}
		return host;
	}

	private StandInHost() {
		MixinBoot.boot();
		Player.closeScreenHook = p -> {
			Minecraft mc = Minecraft.m_91087_();
			if (p == mc.serverPlayer || p == mc.f_91074_) {
				if (mc.f_91074_ != null)
					mc.f_91074_.f_36096_ = mc.f_91074_.f_36095_;
				mc.m_91152_(null);
			}
		};
		loadMods();
		for (IForgeRegistry<?> registry : ForgeRegistries.all())
			modBus.post(new RegisterEvent(registry));
		capabilities = modBus.post(new RegisterCapabilitiesEvent()).registered;
		modBus.post(new FMLCommonSetupEvent());
		attributes = modBus.post(new EntityAttributeCreationEvent()).attributes;
		modBus.post(new FMLClientSetupEvent());
		keyMappings = modBus.post(new RegisterKeyMappingsEvent()).mappings;
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((location, layer) -> layerDefinitions.put(location, layer.get()));
		rendererProviders = modBus.post(new EntityRenderersEvent.RegisterRenderers()).renderers;
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layerDefinitions);
		rendererProviders.forEach((type, provider) -> renderers.put(type, provider.create(context)));
		particleProviders = modBus.post(new RegisterParticleProvidersEvent()).providers;
		server = new MinecraftServer();
		// Posted once, at boot; Forge posts it each time a server builds its Commands, /reload
		// included.
		forgeBus.post(new RegisterCommandsEvent(server.m_129892_().getDispatcher()));
	}

	/** Builds each @Mod class (in MOD_ORDER), then registers the subscribers in its package, then any others. */
	private void loadMods() {
		List<Class<?>> classes = scan();
		List<Class<?>> subscribers = new ArrayList<>(classes.stream().filter(c -> c.isAnnotationPresent(Mod.EventBusSubscriber.class)).toList());
		List<Class<?>> modClasses = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class))
				.sorted(Comparator.comparingInt(c -> {
					int i = MOD_ORDER.indexOf(c.getAnnotation(Mod.class).value());
					return i < 0 ? MOD_ORDER.size() : i;
				})).toList();
		for (Class<?> modClass : modClasses) {
			try {
				mods.add(modClass.getDeclaredConstructor().newInstance());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot construct mod " + modClass.getName(), e.getCause() != null ? e.getCause() : e);
			}
			String pkg = modClass.getPackageName() + ".";
			// A subscriber goes to a mod by package prefix; Forge matches it through the
			// annotation's modid.
			subscribers.removeIf(c -> c.getName().startsWith(pkg) && subscribe(c));
		}
		subscribers.forEach(this::subscribe);
	}

	private boolean subscribe(Class<?> c) {
		Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
		if (List.of(sub.value()).contains(Dist.CLIENT)) {
			try {
				Class.forName(c.getName(), true, c.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
			(sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(c);
		}
		return true;
	}

	/** Every class under net/mcreator/ on the class path, except the mixins packages and *Test classes; loaded, not initialised. */
	private static List<Class<?>> scan() {
		Set<String> names = new TreeSet<>();
		ClassLoader loader = StandInHost.class.getClassLoader();
		try {
			for (URL url : Collections.list(loader.getResources("net/mcreator"))) {
				URLConnection connection = url.openConnection();
				if (connection instanceof JarURLConnection jarConnection) {
					jarConnection.setUseCaches(false);
					try (JarFile jar = jarConnection.getJarFile()) {
						jar.stream().forEach(e -> addClass(names, e.getName()));
					}
				} else {
					Path dir = Path.of(url.toURI());
					Path root = dir.getParent().getParent();
					try (Stream<Path> files = Files.walk(dir)) {
						files.forEach(f -> addClass(names, root.relativize(f).toString().replace(File.separatorChar, '/')));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				classes.add(Class.forName(name, false, loader));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	private static void addClass(Set<String> names, String path) {
		if (!path.startsWith("net/mcreator/") || !path.endsWith(".class"))
			return;
		List<String> parts = List.of(path.substring(0, path.length() - 6).split("/"));
		String top = parts.get(parts.size() - 1).split("\\$")[0];
		if (!parts.contains("mixins") && !top.endsWith("Test") && !top.endsWith("-info"))
			names.add(String.join(".", parts));
	}

	/** A player joins the server; this JVM's client connects as that player. */
	public ServerPlayer join(String name) {
		ServerPlayer player = server.addPlayer(name);
		Minecraft mc = Minecraft.m_91087_();
		mc.m_91152_(null);
		mc.f_91073_ = new ClientLevel();
		mc.f_91074_ = new LocalPlayer(mc.f_91073_, player);
		mc.f_91073_.m_7967_(mc.f_91074_);
		mc.serverPlayer = player;
		forgeBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** The player leaves the server (and is saved); a later join of the same name loads it back. */
	public void leave(ServerPlayer player) {
		// No PlayerLoggedOutEvent is posted here, although Forge posts one when a player leaves.
		server.removePlayer(player);
	}

	public ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer player = server.respawn(old);
		Minecraft mc = Minecraft.m_91087_();
		if (mc.serverPlayer == old)
			mc.serverPlayer = player;
		forgeBus.post(new PlayerEvent.Clone(player, old, true));
		forgeBus.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** Runs one game tick: the network traffic in flight first, then the server, then the client. */
	public void tick() {
		SimpleChannel.deliverAll();
		forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		List<ServerPlayer> players = new ArrayList<>(server.getPlayers());
		// Player tick events go only to server players; Forge also posts them for the client's own
		// player.
		players.forEach(p -> forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p)));
		server.tickLevel();
		players.forEach(p -> forgeBus.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p)));
		forgeBus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
		SimpleChannel.deliverAll();
		forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		forgeBus.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	public void press(KeyMapping key, boolean down) {
		key.m_7249_(down);
	}

	/** The player uses the item in the main hand (right-click in the air), as the server handles it; food starts being eaten. */
	public void useItem(ServerPlayer player) {
		// The stack's use runs directly; Forge's server-side handling posts
		// PlayerInteractEvent.RightClickItem first, and a listener can cancel it.
		player.m_21205_().m_41682_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
	}

	/** The player right-clicks an entity with the main hand, as the server handles it. */
	public void interact(ServerPlayer player, Entity target) {
		// Only the Forge event is posted; the game would then run the entity's own interaction
		// unless a listener cancelled it.
		forgeBus.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
	}

	/** Presses the button with that index on the client's open screen. */
	public void pressButton(int index) {
		Minecraft.m_91087_().f_91080_.widgets.get(index).m_5691_();
	}

	/** The text the client's open screen draws (empty when none is open). */
	public List<String> screenText() {
		Minecraft mc = Minecraft.m_91087_();
		GuiGraphics graphics = new GuiGraphics();
		if (mc.f_91080_ != null)
			mc.f_91080_.m_88315_(graphics, 0, 0, 0);
		return graphics.lines;
	}
}
