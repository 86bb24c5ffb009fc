// Stand-in for Minecraft's Attributes: the vanilla attributes used here, with their vanilla defaults, registered under their vanilla ids.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Attributes {
	public static final Attribute f_22276_ = register("generic.max_health", 20.0);
	public static final Attribute f_22277_ = register("generic.follow_range", 32.0);
	public static final Attribute f_22279_ = register("generic.movement_speed", 0.7);
	public static final Attribute f_22281_ = register("generic.attack_damage", 2.0);
	public static final Attribute f_22284_ = register("generic.armor", 0.0);
	public static final Attribute f_22278_ = register("generic.knockback_resistance", 0.0);

	private static Attribute register(String name, double defaultValue) {
		// No min or max is kept, so values are never clamped as vanilla's ranged attributes clamp
		// them.
		Attribute attribute = new Attribute("attribute.name." + name, defaultValue);
		ForgeRegistries.ATTRIBUTES.register(new ResourceLocation("minecraft", name), attribute);
		return attribute;
	}
}
