/*
 * Tests the mod's key-bound abilities by pressing their keys on a host shared by all tests and
 * reading effect durations, curse-power change, persistent data and shown messages. The abilities
 * are RCT burnout, auto RCT with RCT output, the hollow wicker basket, the domain and passive
 * hotkeys and the Kenjaku technique swap. player places each new player 100 blocks further along x
 * from 7000, so area effects in one test do not reach another test's players, and it grants
 * unlocks by completing an advancement criterion. type runs per-player override commands
 * (burnoutcost, rctcost, fatiguerate), and the tests show that -1 returns a player to the game
 * rule's value. Rule changes are restored in finally blocks.
 */
package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.init.JujutsufinModKeyMappings;
import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

class KeysTest {
	static final StandInHost host = StandInHost.start();
	/**
	 * Static, so the x offset keeps growing across every test in the class and no two players
	 * share a spot.
	 */
	static int spot = 0;

	/** A fresh player at a spot of its own (away from other tests' entities), with curse power and the named unlocks. */
	static ServerPlayer player(String name, double power, String... unlocks) {
		ServerPlayer p = host.join(name);
		p.m_6034_(7000 + 100 * spot++, 64, 7000);
		for (String unlock : unlocks)
			p.m_8960_().m_135988_(host.server.m_129889_().m_136041_(new ResourceLocation("jujutsufin:" + unlock)), "impossible");
		vars(p).PlayerCursePower = power;
		return p;
	}

	static JujutsucraftModVariables.PlayerVariables vars(Entity p) {
		return p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/**
	 * A tap: press, release, then one tick; the burnout test instead holds the key over several
	 * ticks with host.press(key, true).
	 */
	static void press(KeyMapping key) {
		host.press(key, true);
		host.press(key, false);
		host.tick();
	}

	static void setRule(GameRules.Key<GameRules.BooleanValue> rule, boolean value) {
		host.server.m_129900_().m_46170_(rule).m_46246_(value, host.server);
	}

	static void ticks(int n) {
		for (int i = 0; i < n; i++)
			host.tick();
	}

	static int left(ServerPlayer p, MobEffect effect) {
		// Remaining duration in ticks of the given effect on p.
		return p.m_21124_(effect).m_19557_();
	}

	/** The player, made an op, types a chat command. */
	static void type(ServerPlayer p, String line) {
		// Adding the player as an op each call lets admin commands such as burnoutcost run from
		// the player's own source.
		host.server.ops.add(p.m_20148_());
		host.server.m_129892_().m_230957_(p.m_20203_(), line);
	}

	/**
	 * Each two-tick window while the key is held applies one step: 20 ticks off the cooldown and
	 * the cost subtracted from the power change.
	 */
	@Test
	void burnoutKeyTrimsCooldownAndUnstableForItsCostWhileHeld() {
		ServerPlayer p = player("KeysBurner", 1000, "unlock_rct_burnout");
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200));
		host.press(JujutsufinModKeyMappings.RCT_BURNOUT, true);
		try {
			ticks(2);
			assertEquals(178, left(p, JujutsucraftModMobEffects.COOLDOWN_TIME.get())); // 200 - 2 ticks - 20
			assertEquals(-30, vars(p).PlayerCursePowerChange); // the rule
			type(p, "burnoutcost KeysBurner 40");
			// With a per-player cost of 40, the next step gives -30 - 40 = -70.
			ticks(2);
			assertEquals(-70, vars(p).PlayerCursePowerChange);
			// A step needs power strictly above the cost: 40 against 40 and 30 against the rule's
			// 30 both add nothing.
			vars(p).PlayerCursePower = 40; // equal to the cost: no step
			ticks(2);
			assertEquals(-70, vars(p).PlayerCursePowerChange);
			type(p, "burnoutcost KeysBurner -1");
			vars(p).PlayerCursePower = 30; // equal to the rule's cost
			ticks(2);
			assertEquals(-70, vars(p).PlayerCursePowerChange);
			vars(p).PlayerCursePower = 31;
			// With power 31 the rule's cost of 30 applies again, so Unstable drops 100 - 2 - 20 =
			// 78 and the change reaches -70 - 30 = -100.
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 100));
			ticks(2);
			assertEquals(78, left(p, JujutsucraftModMobEffects.UNSTABLE.get()));
			assertEquals(-100, vars(p).PlayerCursePowerChange);
			p.m_21195_(JujutsucraftModMobEffects.BRAIN_DAMAGE.get()); // certain with unstable left and max power 0 (12.5 / 0)
		} finally {
			host.press(JujutsufinModKeyMappings.RCT_BURNOUT, false);
		}
		// Once the key is released, four more ticks leave the change at -100.
		ticks(4);
		assertEquals(-100, vars(p).PlayerCursePowerChange);
	}

	@Test
	void burnoutNeedsUnlockRuleAndNoBrainDamageOrWeaknessIII() {
		ServerPlayer locked = player("KeysBurnLocked", 1000);
		press(JujutsufinModKeyMappings.RCT_BURNOUT);
		// Without the unlock, the last message shown is the not-unlocked text.
		assertEquals("You haven't unlocked Reverse Cursed Technique Burnout yet.", locked.shown.get(locked.shown.size() - 1));
		ServerPlayer p = player("KeysBurnRuleOff", 1000, "unlock_rct_burnout");
		setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_BURNOUT, false);
		try {
			press(JujutsufinModKeyMappings.RCT_BURNOUT);
		} finally {
			setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_BURNOUT, true);
		}
		// With the rule off, the press shows the game rule message; the finally block turns the
		// rule back on first.
		assertEquals("Gamerule JujutsufinRCTBurnout is False.", p.shown.get(p.shown.size() - 1));
		ServerPlayer hurt = player("KeysBurnBrain", 1000, "unlock_rct_burnout");
		// Each blocker, brain damage or the vanilla effect at amplifier 2, stops burnout: four
		// held ticks plus the tap's tick leave the cooldown at 200 - 5 = 195 and the power change
		// at 0.
		for (MobEffectInstance blocker : new MobEffectInstance[] { new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 200),
				new MobEffectInstance(MobEffects.f_19613_, 200, 2) }) {
			hurt.m_21219_();
			hurt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200));
			hurt.m_7292_(blocker);
			host.press(JujutsufinModKeyMappings.RCT_BURNOUT, true);
			ticks(4);
			press(JujutsufinModKeyMappings.RCT_BURNOUT);
			assertEquals(195, left(hurt, JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
			assertEquals(0, vars(hurt).PlayerCursePowerChange);
		}
	}

	@Test
	void autoRctKeyPressesRctWhileHurtAndAbove100PowerUntilSwitchedOff() {
		ServerPlayer p = player("KeysAuto", 1000);
		// Hurt at 10 health, so auto RCT has something to heal.
		p.m_21153_(10);
		press(JujutsufinModKeyMappings.AUTO_RCT);
		assertEquals("Auto RCT enabled.", p.shown.get(p.shown.size() - 1));
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
		// An active cursed technique makes the next tick remove RCT.
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 100));
		host.tick();
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
		p.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		// The power threshold is strict: 100 gives no RCT and 101 gives it back.
		vars(p).PlayerCursePower = 100;
		host.tick();
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
		vars(p).PlayerCursePower = 101;
		host.tick();
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
		// Pressing again disables auto RCT, and RCT is gone after the next tick.
		press(JujutsufinModKeyMappings.AUTO_RCT);
		assertEquals("Auto RCT disabled.", p.shown.get(p.shown.size() - 1));
		host.tick();
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
	}

	@Test
	void sneakingAutoRctHealsNeighboursAndHurtsSpirits() {
		ServerPlayer patient = player("KeysPatient", 0);
		ServerPlayer spirit = player("KeysSpirit", 0);
		ServerPlayer bystander = player("KeysBystander", 0); // at full health: neither healed nor charged for
		ServerPlayer p = player("KeysHealer", 1000, "unlock_rct_output");
		patient.m_6034_(p.m_20185_(), 64, 7000);
		spirit.m_6034_(p.m_20185_(), 64, 7000);
		bystander.m_6034_(p.m_20185_(), 64, 7000);
		patient.m_21153_(10);
		spirit.getPersistentData().m_128379_("CursedSpirit", true);
		p.m_20260_(true);
		// Amplifier 2 gives the strength 15 and the 1201-tick fatigue gives the divisor 1.8 used
		// below.
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 100, 2));
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.FATIGUE.get(), 1201));
		press(JujutsufinModKeyMappings.AUTO_RCT);
		// strength 12.5 + 2 * 1.25 = 15; fatigue 1200 ticks: divisor 1 + 1200 / 600 * 0.4 = 1.8
		assertEquals(10.078125, patient.m_21223_()); // 10 + 20 / 160 * 15 * 0.1 / 1.8 * 0.75
		// The spirit takes twice the scaled strength instead of healing: 20 - 15 / 1.8 * 2 = 20 -
		// 16.67, about 3.33.
		assertEquals(20 - 15 / 1.8 * 2, spirit.m_21223_(), 1e-5);
		// 1201 - 1 natural tick + 2 targets * 20 = 1240; the bystander is not counted.
		assertEquals(1240, left(p, JujutsucraftModMobEffects.FATIGUE.get())); // the rule's 20 per target
		assertEquals(-20, vars(p).PlayerCursePowerChange); // the rule's 10 per target
		spirit.m_6034_(0, 64, 0); // out of reach
		type(p, "rctcost KeysHealer 7");
		type(p, "fatiguerate KeysHealer 50");
		host.tick();
		// Only the patient is in reach now: 1240 - 1 + 50 = 1289 fatigue and -20 - 7 = -27 power
		// change.
		assertEquals(1289, left(p, JujutsucraftModMobEffects.FATIGUE.get()));
		assertEquals(-27, vars(p).PlayerCursePowerChange);
		type(p, "rctcost KeysHealer -1");
		type(p, "fatiguerate KeysHealer -1");
		host.tick();
		// After the -1 resets the rule values apply again: 1289 - 1 + 20 = 1308 and -27 - 10 =
		// -37.
		assertEquals(1308, left(p, JujutsucraftModMobEffects.FATIGUE.get()));
		assertEquals(-37, vars(p).PlayerCursePowerChange);
		// A final tap switches auto RCT off so it does not keep running on later ticks of the
		// shared host.
		press(JujutsufinModKeyMappings.AUTO_RCT);
	}

	@Test
	void rctOutputNeedsUnlockRuleAndSneaking() {
		ServerPlayer patient = player("KeysPatient2", 0);
		ServerPlayer p = player("KeysHealer2", 1000);
		patient.m_6034_(p.m_20185_(), 64, 7000);
		patient.m_21153_(10);
		p.m_20260_(true);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 200));
		// Three ticks, each lacking one condition: first the unlock, then the rule and then
		// sneaking, so the patient stays at 10 and no power is spent.
		host.tick();
		p.m_8960_().m_135988_(host.server.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_rct_output")), "impossible");
		setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_OUTPUT, false);
		try {
			host.tick();
		} finally {
			setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_OUTPUT, true);
		}
		p.m_20260_(false);
		host.tick();
		assertEquals(10, patient.m_21223_());
		assertEquals(0, vars(p).PlayerCursePowerChange);
	}

	@Test
	void basketKeyStartsTheBasketUntilLowPowerThenCoolsDown() {
		ServerPlayer caster = player("KeysDomainCaster", 0);
		ServerPlayer p = player("KeysBasket", 1000);
		// Starting the basket costs 1000 - 997.75 = 2.25 power and adds simple domain and
		// unstable.
		press(JujutsufinModKeyMappings.ACTIVATE_HOLLOW_WICKER_BASKET);
		assertTrue(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		assertEquals(997.75, vars(p).PlayerCursePower);
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()));
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
		p.m_21195_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get());
		p.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
		// An enemy domain 20 blocks away with an air floor and flag_sukuna set: the next tick does
		// not restore the two removed effects.
		caster.m_6034_(p.m_20185_() + 20, 64, 7000);
		caster.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 100));
		caster.getPersistentData().m_128359_("domain_floor", "minecraft:air");
		vars(p).flag_sukuna = true;
		host.tick();
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()));
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
		// With a stone floor and SUKUNA_HWB_CASTING off, the next tick restores both effects.
		caster.getPersistentData().m_128359_("domain_floor", "minecraft:stone");
		setRule(JujutsufinModGameRules.SUKUNA_HWB_CASTING, false);
		try {
			host.tick();
		} finally {
			setRule(JujutsufinModGameRules.SUKUNA_HWB_CASTING, true);
		}
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.SIMPLE_DOMAIN.get()));
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.UNSTABLE.get()));
		// Power 400 ends the basket and starts its cooldown, and a press during that cooldown does
		// not start it again.
		vars(p).PlayerCursePower = 400;
		host.tick();
		assertFalse(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		assertTrue(p.m_21023_(JujutsufinModMobEffects.HWB_COOLDOWN.get()));
		vars(p).PlayerCursePower = 1000;
		press(JujutsufinModKeyMappings.ACTIVATE_HOLLOW_WICKER_BASKET);
		assertFalse(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		p.m_21195_(JujutsufinModMobEffects.HWB_COOLDOWN.get());
		p.m_21153_(10); // half health
		// With the cooldown removed but health at half, the press still fails and gives a new
		// cooldown with 1800 ticks left.
		press(JujutsufinModKeyMappings.ACTIVATE_HOLLOW_WICKER_BASKET);
		assertFalse(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		assertEquals(1800, left(p, JujutsufinModMobEffects.HWB_COOLDOWN.get()));
	}

	@Test
	void domainKeyStartsSlot20AndKeepsSelection() {
		ServerPlayer p = player("KeysDomain", 1000);
		vars(p).PlayerCurseTechnique = 5;
		vars(p).PlayerSelectCurseTechnique = 7;
		press(JujutsufinModKeyMappings.DOMAIN_HOTKEY);
		// 520 is technique 5 * 100 + slot 20; the selected slot stays 7.
		assertEquals(520, p.getPersistentData().m_128459_("skill"));
		assertEquals(7, vars(p).PlayerSelectCurseTechnique);
	}

	@Test
	void passiveKeyStartsThePassiveAndKeepsSelection() {
		ServerPlayer p = player("KeysPassive", 1000);
		vars(p).PlayerCurseTechnique = 5;
		vars(p).PlayerSelectCurseTechnique = 7;
		press(JujutsufinModKeyMappings.PASSIVE_KEYBIND);
		// 503 is technique 5 * 100 + 3; the selected slot again stays 7.
		assertEquals(503, p.getPersistentData().m_128459_("skill"));
		assertEquals(7, vars(p).PlayerSelectCurseTechnique);
	}

	@Test
	void kenjakuSwapKeyCyclesTheSecondTechnique() {
		ServerPlayer p = player("KeysKenjaku", 1000);
		JujutsufinModVariables.PlayerVariables fin = p.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		fin.CustomCT = 1;
		fin.Tech1 = 2;
		fin.Tech2 = 6;
		fin.Tech3 = 10;
		// Each press moves the second technique to the next slot value: 2 to 6 (Megumi), 6 to 10
		// (Choso), and back from 10 to 2 (Gojo).
		vars(p).PlayerCurseTechnique2 = 2;
		press(JujutsufinModKeyMappings.KENJAKU_SWAP_TO_TECHNIQUE);
		assertEquals(6, vars(p).PlayerCurseTechnique2);
		assertEquals("[action bar] Current Technique: Megumi", p.shown.get(p.shown.size() - 1));
		press(JujutsufinModKeyMappings.KENJAKU_SWAP_TO_TECHNIQUE);
		assertEquals(10, vars(p).PlayerCurseTechnique2);
		assertEquals("[action bar] Current Technique: Choso", p.shown.get(p.shown.size() - 1));
		press(JujutsufinModKeyMappings.KENJAKU_SWAP_TO_TECHNIQUE);
		assertEquals(2, vars(p).PlayerCurseTechnique2);
		assertEquals("[action bar] Current Technique: Gojo", p.shown.get(p.shown.size() - 1));
		fin.Tech2 = 0;
		fin.Tech3 = 0;
		press(JujutsufinModKeyMappings.KENJAKU_SWAP_TO_TECHNIQUE);
		assertEquals(2, vars(p).PlayerCurseTechnique2); // empty slots are skipped
	}
}
