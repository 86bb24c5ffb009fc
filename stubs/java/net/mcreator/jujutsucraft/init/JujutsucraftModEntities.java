// Stand-in for the host mod's entity registry: the blood ball and the characters the add-on can take techniques from.
package net.mcreator.jujutsucraft.init;

import java.util.LinkedHashMap;
import java.util.Map;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.mcreator.jujutsucraft.entity.CharacterEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, JujutsucraftMod.MODID);
	public static final RegistryObject<EntityType<BloodBallEntity>> BLOOD_BALL = REGISTRY.register("blood_ball",
			() -> EntityType.Builder.<BloodBallEntity>m_20704_(BloodBallEntity::new, MobCategory.MISC).m_20699_(0.5f, 0.5f).m_20712_("blood_ball"));
	public static final Map<String, RegistryObject<EntityType<CharacterEntity>>> CHARACTERS = new LinkedHashMap<>();
	static {
		for (String name : new String[]{"cursed_spirit_grade_05", "gojo_satoru", "gojo_satoru_school_days", "fushiguro_megumi", "fushiguro_megumi_shibuya", "inumaki_toge", "okkotsu_yuta",
				"okkotsu_yuta_culling_game", "hakari_kinji", "todo_aoi", "zenin_naoya", "zenin_naoya_cursed_spirit_3", "zenin_jinichi", "zenin_ogi", "nanami_kento", "mei_mei", "tsukumo_yuki",
				"higuruma_hiromi", "ishigori_ryu", "kashimo_hajime", "kurusu_hana", "sukuna", "sukuna_fushiguro", "sukuna_perfect", "uraume", "dagon_2", "hanami", "mahito", "jogo", "choso",
				"cursed_spirit_grade_04", "eight_handled_swrod_divergent_sila_divine_general_mahoraga", "takaba_fumihiko", "miguel_dancer", "miguel", "kusakabe_yatsuya", "zenin_chojuro",
				"yaga_masamichi", "nobara_kugisaki", "yoshino_junpei", "nishimiya_momo", "dhruv_lakdawalla", "uro_takako", "yorozu", "geto_suguru", "geto_suguru_curse_user", "kenjaku"})
			CHARACTERS.put(name, REGISTRY.register(name, () -> EntityType.Builder.<CharacterEntity>m_20704_(CharacterEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_(name)));
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every character gets Mob's default attributes here and, from the registration above, one
		// 0.6 by 1.8 box, not the host mod's own health, damage and size for each character.
		for (RegistryObject<EntityType<CharacterEntity>> type : CHARACTERS.values())
			event.put(type.get(), CharacterEntity.createAttributes().m_22265_());
	}
}
