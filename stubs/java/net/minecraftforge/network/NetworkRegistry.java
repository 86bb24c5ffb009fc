// Stand-in for Forge's NetworkRegistry: creates the simple channels mods send messages on.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
		String v = version.get();
		// Forge keeps these tests for the handshake instead of throwing here.
		if (!clientAccepted.test(v) || !serverAccepted.test(v))
			throw new IllegalArgumentException("Channel " + name + " rejects its own version " + v);
		return new SimpleChannel(name);
	}
}
