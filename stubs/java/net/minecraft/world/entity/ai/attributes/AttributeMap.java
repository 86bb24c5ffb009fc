// Stand-in for Minecraft's AttributeMap: an entity's attribute values, copied from its type's AttributeSupplier, plus "add" modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeMap {
	private final Map<Attribute, Double> values;
	/** Stand-in: the "add" modifiers of each attribute by UUID, summed onto its base value. */
	public final Map<Attribute, Map<UUID, Double>> modifiers = new LinkedHashMap<>();

	public AttributeMap(AttributeSupplier supplier) {
		this.values = new LinkedHashMap<>(supplier.values);
	}

	public double m_22181_(Attribute attribute) {
		Double value = values.get(attribute);
		if (value == null)
			throw new IllegalArgumentException("Can't find attribute " + attribute);
		return value + modifiers.getOrDefault(attribute, Map.of()).values().stream().mapToDouble(Double::doubleValue).sum();
	}
}
