// Stand-in for Minecraft's TagKey: a tag of a registry; its members are read once from data/<ns>/tags/<registry>s/<path>.json on the class path.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

	public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** Stand-in: whether the id is in the tag (entries "#ns:tag" include that tag; an absent file is an empty tag). */
	public boolean contains(ResourceLocation id) {
		return members().contains(id);
	}

	private Set<ResourceLocation> members() {
		Set<ResourceLocation> cached = MEMBERS.get(this);
		if (cached != null)
			return cached;
		Set<ResourceLocation> members = new HashSet<>();
		String path = "data/" + location.m_135827_() + "/tags/" + registry.m_135782_().m_135815_() + "s/" + location.m_135815_() + ".json";
		if (GsonHelper.readResource(path) instanceof Map<?, ?> json && json.get("values") instanceof List<?> values) {
			for (Object value : values) {
				String entry = value instanceof Map<?, ?> m ? (String) m.get("id") : (String) value;
				if (entry.startsWith("#"))
					members.addAll(new TagKey<>(registry, new ResourceLocation(entry.substring(1))).members());
				else
					members.add(new ResourceLocation(entry));
			}
		}
		MEMBERS.put(this, members);
		return members;
	}
}
