/*
 * Checks that the mod registers and loads its content on the host, and that its player variables
 * reach the client and survive leaving and rejoining. Registry counts keep only entries under the
 * jujutsufin namespace, while the client-side counts read what the host collected as the mod
 * loaded.
 */
package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModEntities;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ModLoadTest {
	static final StandInHost host = StandInHost.start();

	/**
	 * Keeps the entries whose registry key has the namespace jujutsufin, so content of the other
	 * loaded mods is not counted.
	 */
	static long count(net.minecraftforge.registries.IForgeRegistry<?> registry) {
		return registry.getValues().stream().filter(v -> registry.getKey(cast(v)).m_135827_().equals("jujutsufin")).count();
	}

	/**
	 * Unchecked: it only lets a value of wildcard type be passed to getKey, and no type check
	 * happens at this cast.
	 */
	@SuppressWarnings("unchecked")
	static <T> T cast(Object o) {
		return (T) o;
	}

	@Test
	void loadsEverythingItRegisters() {
		assertEquals(2, count(ForgeRegistries.BLOCKS));
		assertEquals(2, count(ForgeRegistries.ITEMS));
		assertEquals(9, count(ForgeRegistries.MOB_EFFECTS));
		assertEquals(2, count(ForgeRegistries.ENTITY_TYPES));
		assertEquals(4, count(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(3, count(ForgeRegistries.MENU_TYPES));
		// Client-side registrations the host recorded: key mappings, renderers, layer definitions,
		// particle providers and screens.
		assertEquals(9, host.keyMappings.size());
		assertEquals(2, host.renderers.size());
		assertEquals(2, host.layerDefinitions.size());
		// The providers are filtered to the jujutsufin namespace in the same way as the
		// registries.
		assertEquals(4, host.particleProviders.keySet().stream().filter(t -> ForgeRegistries.PARTICLE_TYPES.getKey(cast(t)).m_135827_().equals("jujutsufin")).count());
		assertEquals(3, host.screens.size());
		assertEquals(1, count(ForgeRegistries.get(Registries.f_279569_)));
		assertTrue(host.attributes.keySet().containsAll(List.of(JujutsufinModEntities.AUSPICIOUS_BEAST_RYU.get(), JujutsufinModEntities.AUSPICIOUS_BEAST_KAICHI.get())));
	}

	@Test
	void playerVariablesReachTheClientAndAreSavedWithThePlayer() {
		ServerPlayer player = host.join("Loader");
		assertTrue(player.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).isPresent());
		JujutsufinModVariables.PlayerVariables vars = player.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		vars.Tech1 = 7;
		// The sync sends the value, and one tick delivers it to the client player.
		vars.syncPlayerVariables(player);
		host.tick();
		assertEquals(7, Minecraft.m_91087_().f_91074_.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Tech1);
		// Set after the sync and never synced, so it reaches the rejoined player through what is
		// kept when the player leaves.
		vars.Tech2 = 9;
		host.leave(player);
		ServerPlayer back = host.join("Loader");
		assertEquals(9, back.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).Tech2);
	}
}
