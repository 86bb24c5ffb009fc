/*
 * Tests the host's behaviour after the mixins are woven, by driving a shared server through joined
 * players. Each test sets capability variables, persistent data, effects, advancements or game
 * rules, then either ticks the host or calls a procedure directly, and asserts on the variables,
 * tags, effects or health that result. The rule helper returns a closer that puts the previous
 * value back, so tests wrap rule changes in try-with-resources and later tests see the rules as
 * they were. The press helper turns the technique change key into a "slot name cost" string, so
 * most slot checks take one assertEquals per press.
 */
package net.mcreator.jujutsufin;

import static net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects.*;
import static net.mcreator.jujutsufin.init.JujutsufinModGameRules.*;
import static net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModGameRules.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.jujutsucraft.entity.BloodBallEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.ConvergenceEffectStartedappliedProcedure;
import net.mcreator.jujutsucraft.procedures.GetDomainBlockProcedure;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class MixinsTest {
	/**
	 * Started once when the class loads and shared by all tests; each test joins its players under
	 * names of its own.
	 */
	static final StandInHost host = StandInHost.start();

	/**
	 * Because of orElse(null), a player without the capability gives null, and the caller's field
	 * access then throws.
	 */
	static JujutsucraftModVariables.PlayerVariables vars(ServerPlayer p) {
		return p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static ServerPlayer player(String name, double technique) {
		ServerPlayer p = host.join(name);
		vars(p).PlayerCurseTechnique = technique;
		return p;
	}

	/**
	 * Looks the advancement up by id on the server and grants each of its criteria to the player;
	 * an id the server does not know yields null, and the criteria call then throws.
	 */
	static void award(ServerPlayer p, String id) {
		Advancement a = host.server.m_129889_().m_136041_(new ResourceLocation(id));
		a.criteria().forEach(c -> p.m_8960_().m_135988_(a, c));
	}

	/**
	 * 10000 ticks outlasts every test here; amplifier 0 is the first level of the effect.
	 */
	static void give(ServerPlayer p, RegistryObject<MobEffect> effect, int amplifier) {
		p.m_7292_(new MobEffectInstance(effect.get(), 10000, amplifier));
	}

	/**
	 * Reads the current value as text and writes the new one through String.valueOf (false becomes
	 * "false", 5 becomes "5"); the returned closer writes the old text back, so a
	 * try-with-resources block limits the change to its body.
	 */
	static <T extends GameRules.Value<T>> AutoCloseable rule(GameRules.Key<T> key, Object value) {
		T v = host.server.m_129900_().m_46170_(key);
		String old = v.toString();
		v.set(String.valueOf(value));
		return () -> v.set(old);
	}

	/**
	 * Spawns the ball two blocks along x from the player, in the player's level; callers discard
	 * it in a finally block so it does not stay in the shared level.
	 */
	static BloodBallEntity ball(ServerPlayer p) {
		BloodBallEntity ball = JujutsucraftModEntities.BLOOD_BALL.get().m_20615_(p.m_9236_());
		ball.m_6034_(p.m_20185_() + 2, p.m_20186_(), p.m_20189_());
		p.m_9236_().m_7967_(ball);
		return ball;
	}

	/** From that slot, the technique change key as the host handles it on the server; gives "slot name cost". */
	static String press(ServerPlayer p, double slot) {
		// The procedure steps from the selected slot, so the slot must be set before the call.
		vars(p).PlayerSelectCurseTechnique = slot;
		KeyChangeTechniqueOnKeyPressedProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		JujutsucraftModVariables.PlayerVariables v = vars(p);
		// The int cast drops the fraction, so slot 20.0 prints as "20", while the cost keeps its
		// double form, such as "200.0".
		return (int) v.PlayerSelectCurseTechnique + " " + v.PlayerSelectCurseTechniqueName + " " + v.PlayerSelectCurseTechniqueCost;
	}

	@Test
	void milkCuresNoneOfTheHostsEffects() {
		ServerPlayer p = host.join("MxMilky");
		// Effects of the host's mods that using the held item must leave in place.
		List<RegistryObject<MobEffect>> effects = List.of(BRAIN_DAMAGE, COOLDOWN_TIME, FATIGUE, SUKUNA_EFFECT, UNSTABLE);
		effects.forEach(e -> give(p, e, 0));
		// A vanilla effect given alongside them, which the use is expected to remove; this shows
		// the use did take effect.
		p.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 10000));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42455_));
		host.useItem(p);
		// 32 ticks let the use of the held item run to its end before the checks.
		for (int i = 0; i < 32; i++)
			host.tick();
		assertFalse(p.m_21023_(MobEffects.f_19613_));
		// The effect id is the failure message, so a failure names the effect that went missing.
		effects.forEach(e -> assertTrue(p.m_21023_(e.get()), e.getId().toString()));
	}

	/**
	 * Sets the technique, runs the domain procedure and reads back the two block ids it leaves in
	 * the player's persistent data, joined by a space.
	 */
	static String domain(ServerPlayer p, double technique) {
		vars(p).PlayerCurseTechnique = technique;
		GetDomainBlockProcedure.execute(p);
		return p.getPersistentData().m_128461_("domain_inside") + " " + p.getPersistentData().m_128461_("domain_floor");
	}

	@Test
	void domainBlocksFromTechniqueOrSkill100() {
		ServerPlayer p = host.join("MxDomainer");
		assertEquals("minecraft:air minecraft:air", domain(p, 1));
		assertEquals("jujutsucraft:block_universe jujutsucraft:block_universe", domain(p, 100));
		// Once skill_domain is set, technique 21 yields the blood domain blocks instead of air.
		p.getPersistentData().m_128347_("skill_domain", 120);
		assertEquals("jujutsucraft:domain_blood jujutsucraft:domain_blood", domain(p, 21));
	}

	@Test
	void itadorisBloodPassesTheTechnique10Checks() {
		ServerPlayer p = player("MxItadori", 21);
		BloodBallEntity ball = ball(p);
		// The UUID string in the ball's persistent data ties it to the player, which is what lets
		// the owner's technique decide the ball's state.
		ball.getPersistentData().m_128359_("OWNER_UUID", p.m_20148_().toString());
		try {
			host.tick();
			// After one tick with the owner on technique 21, the flag read by m_20068_ is set.
			// Convergence is then applied, and moving the owner to technique 3 clears the flag on
			// the next tick.
			assertTrue(ball.m_20068_());
			ConvergenceEffectStartedappliedProcedure.execute(p.m_9236_(), 0, 0, 0, p);
			assertTrue(p.getPersistentData().m_128471_("convergence"));
			vars(p).PlayerCurseTechnique = 3;
			host.tick();
			assertFalse(ball.m_20068_());
		} finally {
			// Discarded even when an assertion fails, so the ball does not carry over to other
			// tests.
			ball.m_146870_();
		}
	}

	@Test
	void kashimoStepsToHisDomainAtSlot20() throws Exception {
		ServerPlayer p = player("MxKashimo", 7);
		// With nothing extra, slot 19 steps to 20 and is named and priced as a plain slot:
		// "Technique 20", 20 × 10 = 200.
		assertEquals("20 Technique 20 200.0", press(p, 19));
		p.f_8941_.setGameMode(GameType.CREATIVE);
		give(p, SUKUNA_EFFECT, 0);
		// Creative mode together with the Sukuna effect gives the domain at 625, half the 1250
		// that q pays below without that effect.
		assertEquals("20 Kashimo: Domain Expansion 625.0", press(p, 19));
		ServerPlayer q = player("MxKashimo2", 7);
		award(q, "jujutsucraft:mastery_domain_expansion");
		// The domain mastery advancement makes slot 15 jump straight to 20, while slot 8 still
		// steps to 9 as usual.
		assertEquals("20 Kashimo: Domain Expansion 1250.0", press(q, 15));
		assertEquals("9 Technique 9 90.0", press(q, 8));
		give(q, MYTHICAL_BEAST_AMBER_EFFECT, 0);
		// With the amber effect active, slot 15 steps only to 16 and the domain is skipped.
		assertEquals("16 Technique 16 160.0", press(q, 15));
		// KASHIMO_GIVE_DOMAIN set to false, and later an active DOMAIN_EXPANSION effect, each turn
		// slot 20 back into the plain technique.
		try (AutoCloseable r = rule(KASHIMO_GIVE_DOMAIN, false)) {
			assertEquals("20 Technique 20 200.0", press(q, 19));
		}
		give(q, DOMAIN_EXPANSION, 0);
		assertEquals("20 Technique 20 200.0", press(q, 19));
	}

	@Test
	void mythicalBeastAmberEndsByTheRule() throws Exception {
		ServerPlayer p = host.join("MxAmber");
		give(p, MYTHICAL_BEAST_AMBER_EFFECT, 0);
		// Removing the effect while the rule is at its default leaves the player at 0 health.
		p.m_21195_(MYTHICAL_BEAST_AMBER_EFFECT.get());
		assertEquals(0, p.m_21223_());
		ServerPlayer q = host.join("MxAmber2");
		give(q, MYTHICAL_BEAST_AMBER_EFFECT, 0);
		// The effect is removed inside the block, while the rule is false, so health stays at 20.
		try (AutoCloseable r = rule(KASHIMO_MBA_DEATH, false)) {
			q.m_21195_(MYTHICAL_BEAST_AMBER_EFFECT.get());
		}
		assertEquals(20, q.m_21223_());
	}

	@Test
	void ogiPicksSlot4OnlyWithBlazingCourage() {
		ServerPlayer p = player("MxOgi", 26);
		// Without the item, slot 3 steps to a plain slot 4. Holding BLAZING_COURAGE in the main
		// hand turns slot 4 into Cancel at no cost and sets PassiveTechnique and PhysicalAttack.
		assertEquals("4 Technique 4 40.0", press(p, 3));
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsucraftModItems.BLAZING_COURAGE.get()));
		assertEquals("4 Cancel 0.0", press(p, 3));
		assertTrue(vars(p).PassiveTechnique && vars(p).PhysicalAttack);
	}

	@Test
	void itadoriPicksBloodSlotsByAdvancement() throws Exception {
		ServerPlayer p = player("MxYuji", 21);
		// Before the advancement this is a plain step; once cursed_womb_death_painting_6 is
		// awarded, slot 7 jumps to 18.
		assertEquals("5 Technique 5 50.0", press(p, 4));
		award(p, "jujutsufin:cursed_womb_death_painting_6");
		assertEquals("18 Wing King Chestplate 150.0", press(p, 7));
		BloodBallEntity ball = ball(p);
		try {
			// With a blood ball in the level and six eyes active, slot 7 stops at 8, Blood Rain.
			give(p, SIX_EYES, 0);
			assertEquals("8 Blood Rain 10.0", press(p, 7));
		} finally {
			ball.m_146870_();
		}
		// The six eyes effect given above stays active for the later presses. Slot 6 costs 6.0
		// with YUJI_BLOOD_MANIPULATION off, and adding the Sukuna effect takes slot 7 to 3.5.
		try (AutoCloseable r = rule(YUJI_BLOOD_MANIPULATION, false)) {
			assertEquals("6 Technique 6 6.0", press(p, 5));
		}
		give(p, SUKUNA_EFFECT, 0);
		assertEquals("7 Technique 7 3.5", press(p, 6));
	}

	@Test
	void customTechniquesStepToTheirSlots() {
		ServerPlayer p = player("MxUtahime", 100);
		// Technique 100 names slot 4 Cancel and slot 5 Utahime: Power, both at no cost.
		assertEquals("4 Cancel 0.0", press(p, 3));
		assertEquals("5 Utahime: Power 0.0", press(p, 4));
		// After m_20260_(true), a press from slot 0 lands on slot 7.
		p.m_20260_(true);
		assertEquals("7 Utahime: Defense 0.0", press(p, 0));
		ServerPlayer q = player("MxIno", 101);
		// For technique 101, slot 8 wraps to 0 (Punch) until the domain advancement makes it step
		// to 20; the REIKI_BEAST effect makes slot 5 jump to 7.
		assertEquals("0 Punch 10.0", press(q, 8));
		award(q, "jujutsucraft:mastery_domain_expansion");
		assertEquals("20 Ino: Domain Expansion 1000.0", press(q, 8));
		give(q, JujutsufinModMobEffects.REIKI_BEAST, 0);
		assertEquals("7 Ino: Auspicious Beast Kirin 300.0", press(q, 5));
		ServerPlayer r = player("MxKaori", 102);
		award(r, "jujutsucraft:reverse_cursed_technique_1");
		assertEquals("7 Kaori: Technique 7 500.0", press(r, 6));
		// With technique 99 instead of 102, the same press gives the plain "Technique 7" at 70.
		vars(r).PlayerCurseTechnique = 99;
		assertEquals("7 Technique 7 70.0", press(r, 6));
	}

	@Test
	void gtOriginalCopyRoundsTheOffHandSkillByTheRulesElseFallsBackTo5() throws Exception {
		ServerPlayer p = player("MxCopier", 5);
		vars(p).PlayerCurseTechnique2 = 5;
		give(p, JujutsuKaisenGt2ModMobEffects.RIKA_1, 0);
		// A sword in the off hand with a skill value in its tag; the copy logic reads this value
		// on tick while RIKA_1 is active.
		ItemStack item = new ItemStack(JujutsucraftModItems.SWORD_OGI.get());
		item.m_41784_().m_128347_("skill", 250);
		p.m_21008_(InteractionHand.OFF_HAND, item);
		host.tick();
		// Skill 250 gives 2 by default and 3 with GT_ORIGINAL_COPY on, while 1650 gives the
		// fallback 5.
		assertEquals(2, vars(p).PlayerCurseTechnique2);
		try (AutoCloseable r = rule(GT_ORIGINAL_COPY, true)) {
			// Reset to 5 before each tick, so a result other than 5 can only come from that tick.
			vars(p).PlayerCurseTechnique2 = 5;
			host.tick();
			assertEquals(3, vars(p).PlayerCurseTechnique2);
			item.m_41784_().m_128347_("skill", 1650);
			vars(p).PlayerCurseTechnique2 = 5;
			host.tick();
			assertEquals(5, vars(p).PlayerCurseTechnique2);
			// One tick with GT_MAHORAGA_COPY on turns skill 1650 into 17; the value is still there
			// after the rule is restored because no tick runs before the check.
			try (AutoCloseable m = rule(GT_MAHORAGA_COPY, true)) {
				host.tick();
			}
			assertEquals(17, vars(p).PlayerCurseTechnique2);
			item.m_41784_().m_128347_("skill", 250);
			// Without RIKA_1, the player's own skill of 1620 is used: the technique stays 5 and
			// the skill drops to 520. With GT_LIMIT_COPY off and GT_DOMAIN_COPY on, the same 1620
			// gives 3 and is left unchanged.
			p.m_21195_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
			p.getPersistentData().m_128347_("skill", 1620);
			vars(p).PlayerCurseTechnique2 = 5;
			host.tick();
			assertEquals(5, vars(p).PlayerCurseTechnique2);
			assertEquals(520, p.getPersistentData().m_128459_("skill"));
			try (AutoCloseable l = rule(GT_LIMIT_COPY, false); AutoCloseable d = rule(GT_DOMAIN_COPY, true)) {
				p.getPersistentData().m_128347_("skill", 1620);
				host.tick();
				assertEquals(3, vars(p).PlayerCurseTechnique2);
				assertEquals(1620, p.getPersistentData().m_128459_("skill"));
				// The off hand is emptied so the loop's cases do not read the sword.
				p.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
				JujutsufinModVariables.PlayerVariables fin = p.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
				// CustomCT, Tech2, then the technique; Rika is raised as by the GT mod, since the mixin raises it only at 5
				for (double[] c : new double[][] { { 0, 0, 5 }, { 1, 0, 3 }, { 1, 5, 5 } }) {
					fin.CustomCT = c[0];
					fin.Tech2 = c[1];
					// Both values are reset before each tick so every case starts from the same
					// state.
					vars(p).PlayerCurseTechnique2 = 3;
					p.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).CursedTechniqueRika = true;
					host.tick();
					assertEquals(c[2], vars(p).PlayerCurseTechnique2);
				}
			}
		}
	}

	@Test
	void blackFlashChanceFromPlayerElseRule() throws Exception {
		ServerPlayer p = host.join("MxFlasher");
		try (AutoCloseable r = rule(JUJUTSUFIN_BLACK_FLASH_CHANCE, 0)) {
			// The rule chance is 0, so only the player's own BlackFlashChance of 1000, set from
			// the sixth call on, adds to the count: calls 6 to 10 count one each, 5 in all.
			for (int i = 0; i < 10; i++) {
				if (i == 5)
					p.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).BlackFlashChance = 1000;
				RangeAttackProcedure.execute(p.m_9236_(), 0, 0, 0, p);
			}
		}
		assertEquals(5, p.getPersistentData().m_128459_("cnt_black_flash"));
	}

	@Test
	void sixEyesAndSukunaFactorsFromTheRules() throws Exception {
		ServerPlayer p = player("MxGojo", 3);
		give(p, SIX_EYES, 1);
		// Six eyes at level II with a multiplier rule of 5 prices slot 9 at 22.5; adding the
		// Sukuna effect with a rule of 20 then doubles it to 45.
		try (AutoCloseable r = rule(JUJUTSUFIN_SIX_EYES_MULTIPLIER, 5); AutoCloseable s = rule(JUJUTSUFIN_SUKUNA_MULTIPLIER, 20)) {
			assertEquals("9 Technique 9 22.5", press(p, 8));
			give(p, SUKUNA_EFFECT, 0);
			assertEquals("9 Technique 9 45.0", press(p, 8));
		}
	}
}
