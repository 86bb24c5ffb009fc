// Stand-in for Minecraft's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json on the class path (criteria names only).
package net.minecraft.server;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Optional<Advancement>> advancements = new ConcurrentHashMap<>();

	/** The advancement, or null when no such data file is on the class path. */
	public Advancement m_136041_(ResourceLocation id) {
		return advancements.computeIfAbsent(id, key -> {
			Object json = GsonHelper.readResource("data/" + key.m_135827_() + "/advancements/" + key.m_135815_() + ".json");
			if (!(json instanceof Map<?, ?> map))
				return Optional.empty();
			Map<?, ?> criteria = map.get("criteria") instanceof Map<?, ?> c ? c : Map.of();
			return Optional.of(new Advancement(key, criteria.keySet().stream().map(String::valueOf).toList()));
		}).orElse(null);
	}
}
