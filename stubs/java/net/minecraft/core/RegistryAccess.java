// Stand-in for Minecraft's RegistryAccess: the data-driven registries (damage types), each entry read from data/<ns>/<registry>/<path>.json on the class path.
package net.minecraft.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.damagesource.DamageType;

public interface RegistryAccess {
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	/** The registry access every level shares. */
	RegistryAccess DATA = new RegistryAccess() {
		private final Map<ResourceKey<?>, Holder.Reference<?>> entries = new ConcurrentHashMap<>();

		@SuppressWarnings("unchecked")
		@Override
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
			// Only the damage type registry exists here; the game's access holds every data-driven
			// registry.
			if (!registry.equals(Registries.f_268580_))
				throw new IllegalStateException("Missing registry: " + registry);
			return key -> (Holder.Reference<E>) entries.computeIfAbsent(key, k -> {
				String path = "data/" + k.m_135782_().m_135827_() + "/" + registry.m_135782_().m_135815_() + "/" + k.m_135782_().m_135815_() + ".json";
				if (!(GsonHelper.readResource(path) instanceof Map<?, ?> json))
					throw new IllegalStateException("Missing key in " + registry + ": " + k);
				return new Holder.Reference<>((ResourceKey<E>) k, (E) new DamageType((String) json.get("message_id"), json.get("exhaustion") instanceof Double d ? d.floatValue() : 0));
			});
		}
	};
}
