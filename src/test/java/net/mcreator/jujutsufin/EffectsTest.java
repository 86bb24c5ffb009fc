/*
 * Tests the mod's mob effects, particles, beast entities and several technique procedures on a
 * host shared by all tests, using the server level kept in level. Most tests give an effect
 * through give, drive ticks or call a procedure directly, and then read back vanilla effects,
 * attributes, persistent data, sent particles or messages. The Utahime tests check that each
 * Utahime effect adds a vanilla effect and shares one UtahimeActive flag. The beast and particle
 * tests check summoning, hitbox width, rendering and sprite ids. The Ogi, Yuji, Kaori and damage
 * tests call their procedures without key input, setting up the player state each one reads.
 */
package net.mcreator.jujutsufin;

import static net.mcreator.jujutsufin.init.JujutsufinModMobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsufin.procedures.*;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class EffectsTest {
	static final StandInHost host = StandInHost.start();
	/**
	 * Particles the server sends are collected in this level's particles list, which the Utahime
	 * test reads by slicing.
	 */
	static final ServerLevel level = host.server.m_129783_();

	/** As /effect give does. */
	static void give(LivingEntity e, MobEffect effect, int amp) {
		// A fixed 100-tick duration with the given amplifier.
		e.m_7292_(new MobEffectInstance(effect, 100, amp));
	}

	static ServerPlayer player(String name, double technique) {
		ServerPlayer p = host.join(name);
		// The technique goes through TechniqueUtilsProcedure instead of being written to a
		// capability field.
		TechniqueUtilsProcedure.setTechnique(p, technique);
		return p;
	}

	@Test
	void utahimeEffectsGiveTheirVanillaEffectAndSendTheirParticle() {
		ServerPlayer p = host.join("Utahime");
		// Positioned at 7, 64, 7, so each expected particle entry sits one block higher, at 7.0
		// 65.0 7.0.
		p.m_6034_(7, 64, 7);
		// Each row pairs a Utahime effect, the vanilla effect it grants and the particle name it
		// sends.
		Object[][] cases = { { UTAHIME_POWER, MobEffects.f_19600_, "power" }, { UTAHIME_REGENERATION, MobEffects.f_19605_, "regeneration" }, { UTAHIME_DEFENSE, MobEffects.f_19606_, "defense" } };
		for (Object[] c : cases) {
			MobEffect utahime = ((RegistryObject<MobEffect>) c[0]).get(), vanilla = (MobEffect) c[1];
			give(p, utahime, 2);
			// The vanilla effect takes the Utahime effect's amplifier, 2 here.
			assertEquals(2, p.m_21124_(vanilla).m_19564_());
			assertTrue(p.getPersistentData().m_128471_("UtahimeActive"));
			// Only particles added during the next tick are searched, by slicing from the list
			// size taken before it.
			int sent = level.particles.size();
			host.tick();
			assertTrue(level.particles.subList(sent, level.particles.size()).contains("jujutsufin:" + c[2] + " 7.0 65.0 7.0 2"));
			// Removing the Utahime effect also removes its vanilla effect and clears
			// UtahimeActive.
			p.m_21195_(utahime);
			assertFalse(p.m_21023_(vanilla));
			assertFalse(p.getPersistentData().m_128471_("UtahimeActive"));
		}
	}

	@Test
	void utahimeFlagStaysWhileAnotherUtahimeEffectRemains() {
		ServerPlayer p = host.join("Utahime2");
		give(p, UTAHIME_POWER.get(), 0);
		give(p, UTAHIME_DEFENSE.get(), 0);
		// With Power still active the flag stays set, yet only Defense's own vanilla effect is
		// removed.
		p.m_21195_(UTAHIME_DEFENSE.get());
		assertTrue(p.getPersistentData().m_128471_("UtahimeActive"));
		assertFalse(p.m_21023_(MobEffects.f_19606_));
		assertTrue(p.m_21023_(MobEffects.f_19600_));
	}

	@Test
	void gravityFloatsWhileItLasts() {
		ServerPlayer p = host.join("Floater");
		// Lasts 2 ticks: the player floats after the first tick, and once the effect runs out both
		// the effect and the floating end.
		p.m_7292_(new MobEffectInstance(GRAVITY.get(), 2, 0));
		host.tick();
		assertTrue(p.m_20068_());
		host.tick();
		host.tick();
		assertFalse(p.m_21023_(GRAVITY.get()));
		assertFalse(p.m_20068_());
	}

	@Test
	void kirinArmorsUntilItEndsThenPenalisesAndClearsReiki() {
		ServerPlayer p = host.join("Kirin");
		// Kirin sets the attribute to 10 while it lasts; ending it sets the attribute to 0,
		// removes Reiki, adds two vanilla effects at amplifiers 4 and 2 and starts the
		// jujutsucraft cooldown.
		give(p, KIRIN_BEAST.get(), 0);
		give(p, REIKI_BEAST.get(), 0);
		assertEquals(10, p.m_21204_().m_22181_(Attributes.f_22284_));
		p.m_21195_(KIRIN_BEAST.get());
		assertEquals(0, p.m_21204_().m_22181_(Attributes.f_22284_));
		assertFalse(p.m_21023_(REIKI_BEAST.get()));
		assertEquals(4, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(2, p.m_21124_(MobEffects.f_19613_).m_19564_());
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
	}

	@Test
	void reikiHoldsGroundAndHealsUntilItEnds() {
		ServerPlayer p = host.join("Reiki");
		give(p, REIKI_BEAST.get(), 0);
		// Reiki sets this attribute to 1 while active and back to 0 once removed.
		assertEquals(1, p.m_21204_().m_22181_(Attributes.f_22278_));
		p.m_21153_(10);
		// Health rises from 10 to 11 over 20 ticks, one point per 20 ticks, within a tolerance of
		// 0.01.
		for (int i = 0; i < 20; i++)
			host.tick();
		assertEquals(11, p.m_21223_(), 0.01);
		p.m_21195_(REIKI_BEAST.get());
		assertEquals(0, p.m_21204_().m_22181_(Attributes.f_22278_));
	}

	@Test
	void beastsAreSummonedByIdAndDrawn() {
		ServerPlayer p = host.join("Summoner");
		// The summon command needs op rights.
		host.server.ops.add(p.m_20148_());
		// Each entry is "entity width": the summoned beast's hitbox x extent must equal 2 for ryu
		// and 0.25 for kaichi.
		for (String id : List.of("auspicious_beast_ryu 2", "auspicious_beast_kaichi 0.25")) {
			host.server.m_129892_().m_230957_(p.m_20203_(), "summon jujutsufin:" + id.split(" ")[0] + " 300 64 300");
			// The beast is found in a 2-block box around the summon point 300, 64, 300.
			Mob beast = level.m_6443_(Mob.class, new AABB(299, 63, 299, 301, 65, 301), e -> true).get(0);
			try {
				assertEquals(Double.parseDouble(id.split(" ")[1]), beast.m_20191_().f_82291_ - beast.m_20191_().f_82288_);
				int[] cubes = { 0 };
				((EntityRenderer<Entity>) host.renderers.get(beast.m_6095_())).render(beast, new PoseStack(), box -> cubes[0]++);
				assertTrue(cubes[0] > 0);
			} finally {
				// The beast is removed even if an assertion fails, so the next summon finds only
				// its own mob.
				beast.m_146870_();
			}
		}
	}

	@Test
	void eachParticleTypeMakesItsSpriteParticle() {
		// For each particle type, the host's provider must build a particle whose sprite id
		// matches the type's own id.
		for (String name : List.of("power", "regeneration", "defense", "wicker_basket_particle")) {
			SimpleParticleType type = (SimpleParticleType) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("jujutsufin", name));
			ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) host.particleProviders.get(type);
			TextureSheetParticle particle = (TextureSheetParticle) provider.m_6966_(type, Minecraft.m_91087_().f_91073_, 0, 0, 0, 0, 0, 0);
			assertEquals(new ResourceLocation("jujutsufin", name), particle.sprite().name());
		}
	}

	/** As the host's skill runs it each tick while the technique key is held (PRESS_Z). */
	static ServerPlayer holdOgiCancel(String name, ItemStack held, int ticks) {
		ServerPlayer p = player(name, 26);
		p.m_21008_(InteractionHand.MAIN_HAND, held);
		give(p, JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 0);
		p.getPersistentData().m_128379_("PRESS_Z", true);
		for (int i = 0; i < ticks; i++)
			TechniqueOgiCancelProcedure.execute(level, 0, 0, 0, p);
		return p;
	}

	@Test
	void ogiCancelSwapsBlazingCourageBackToTheSwordOnALongPress() {
		ItemStack courage = new ItemStack(JujutsucraftModItems.BLAZING_COURAGE.get());
		// The power value of 3 stored on Blazing Courage must carry over to the sword's tag.
		courage.m_41784_().m_128347_("power", 3);
		// Twenty calls swap the item back to the Ogi sword and end the cursed-technique effect.
		ServerPlayer p = holdOgiCancel("Ogi", courage, 20);
		assertSame(JujutsucraftModItems.SWORD_OGI.get(), p.m_21205_().m_41720_());
		assertEquals(3, p.m_21205_().m_41783_().m_128459_("power"));
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	@Test
	void ogiCancelKeepsTheHandBeforeTwentyTicksOrWithoutBlazingCourage() {
		ItemStack courage = new ItemStack(JujutsucraftModItems.BLAZING_COURAGE.get()), sword = new ItemStack(JujutsucraftModItems.SWORD_OGI.get());
		// Nineteen calls leave the very same stack in hand.
		assertSame(courage, holdOgiCancel("Ogi2", courage, 19).m_21205_());
		// Holding the plain sword for twenty calls keeps both the sword and the effect; one call
		// after PRESS_Z is released ends the effect.
		ServerPlayer p = holdOgiCancel("Ogi3", sword, 20);
		assertSame(sword, p.m_21205_());
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		p.getPersistentData().m_128379_("PRESS_Z", false);
		TechniqueOgiCancelProcedure.execute(level, 0, 0, 0, p);
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	@Test
	void yujiStaysOnHisBloodSlot() {
		// Technique 21; every criterion of painting advancement 1 is revoked first, so the player
		// does not hold it.
		ServerPlayer p = player("Yuji", 21);
		Advancement painting = host.server.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_1"));
		for (String c : p.m_8960_().m_135996_(painting).m_8219_())
			p.m_8960_().m_135988_(painting, c);
		// Selecting either slot 0 or slot 16 is moved back to slot 7.
		for (double slot : new double[] { 0, 16 }) {
			TechniqueUtilsProcedure.setSelectTechnique(p, slot);
			YujiStayOnTaskProcedure.execute(level, 0, 0, 0, p);
			assertEquals(7, TechniqueUtilsProcedure.getSelectTechnique(p));
		}
	}

	@Test
	void kaoriSelectionWrapsBothWays() {
		ServerPlayer p = host.join("Kaori");
		// Sneaking selects "Yourself" and not sneaking selects "Everyone", so the calls must show
		// these two messages in that order.
		p.m_20260_(true);
		KaoriSelectTypeProcedure.execute(p);
		p.m_20260_(false);
		KaoriSelectTypeProcedure.execute(p);
		assertEquals(List.of("[action bar] Yourself", "[action bar] Everyone"), p.shown);
	}

	@Test
	void damageGrowsWithStrength() {
		ServerPlayer p = host.join("Strong");
		assertEquals(4, DamageCalculationProcedure.execute(p, 4));
		// Base damage 4 stays 4 without the effect and becomes 8 with the effect at amplifier 1.
		give(p, MobEffects.f_19600_, 1);
		assertEquals(8, DamageCalculationProcedure.execute(p, 4));
	}
}
