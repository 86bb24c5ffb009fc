/*
 * Registers two monster entity types under "jujutsufin" and hooks them into two mod-bus lifecycle
 * events. Each type's builder is configured when the class loads, but the helper defers the final
 * build into the register's supplier. During common setup each entity class's static init is
 * queued, and when attribute creation fires each type is paired with the attribute set from its
 * createAttributes. The attribute handler calls get() on the registry objects, so it relies on
 * entity registration having completed first.
 */
package net.mcreator.jujutsufin.init;

import net.mcreator.jujutsufin.entity.AuspiciousBeastKaichiEntity;
import net.mcreator.jujutsufin.entity.AuspiciousBeastRyuEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsufinModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jujutsufin");
	/**
	 * Both types use the same builder chain; only the entity class, the registry name and the two
	 * m_20699_ arguments (2f here, 0.25f for the other type) differ.
	 */
	public static final RegistryObject<EntityType<AuspiciousBeastRyuEntity>> AUSPICIOUS_BEAST_RYU = register("auspicious_beast_ryu",
			EntityType.Builder.<AuspiciousBeastRyuEntity>m_20704_(AuspiciousBeastRyuEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AuspiciousBeastRyuEntity::new)

					.m_20699_(2f, 2f));
	public static final RegistryObject<EntityType<AuspiciousBeastKaichiEntity>> AUSPICIOUS_BEAST_KAICHI = register("auspicious_beast_kaichi",
			EntityType.Builder.<AuspiciousBeastKaichiEntity>m_20704_(AuspiciousBeastKaichiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(AuspiciousBeastKaichiEntity::new)

					.m_20699_(0.25f, 0.25f));

	/**
	 * The supplier closes over the already-configured builder and calls m_20712_ with the registry
	 * name only when the register invokes it, so a registry name passed here must match the one
	 * the builder is finished with.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork queues both init calls to run on the main thread instead of inside the
		// parallel setup phase.
		event.enqueueWork(() -> {
			AuspiciousBeastRyuEntity.init();
			AuspiciousBeastKaichiEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(AUSPICIOUS_BEAST_RYU.get(), AuspiciousBeastRyuEntity.createAttributes().m_22265_());
		event.put(AUSPICIOUS_BEAST_KAICHI.get(), AuspiciousBeastKaichiEntity.createAttributes().m_22265_());
	}
}
