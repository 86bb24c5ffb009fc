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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

class KeysTest {
	static final StandInHost host = StandInHost.start();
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

	static void press(KeyMapping key) {
		host.press(key, true);
		host.press(key, false);
		host.tick();
	}

	static void setRule(GameRules.Key<GameRules.BooleanValue> rule, boolean value) {
		host.server.m_129900_().m_46170_(rule).m_46246_(value, host.server);
	}

	@Test
	void burnoutKeyTrimsCooldownWhileHeld() {
		ServerPlayer p = player("KeysBurner", 1000, "unlock_rct_burnout");
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200));
		host.press(JujutsufinModKeyMappings.RCT_BURNOUT, true);
		host.tick();
		host.tick();
		assertTrue(p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_() <= 180);
		assertEquals(-30, vars(p).PlayerCursePowerChange);
		host.press(JujutsufinModKeyMappings.RCT_BURNOUT, false);
		for (int i = 0; i < 4; i++)
			host.tick();
		assertEquals(-30, vars(p).PlayerCursePowerChange);
	}

	@Test
	void burnoutNeedsUnlockRuleAndNoBrainDamage() {
		ServerPlayer locked = player("KeysBurnLocked", 1000);
		press(JujutsufinModKeyMappings.RCT_BURNOUT);
		assertEquals("You haven't unlocked Reverse Cursed Technique Burnout yet.", locked.shown.get(locked.shown.size() - 1));
		ServerPlayer p = player("KeysBurnRuleOff", 1000, "unlock_rct_burnout");
		setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_BURNOUT, false);
		try {
			press(JujutsufinModKeyMappings.RCT_BURNOUT);
		} finally {
			setRule(JujutsufinModGameRules.JUJUTSUFIN_RCT_BURNOUT, true);
		}
		assertEquals("Gamerule JujutsufinRCTBurnout is False.", p.shown.get(p.shown.size() - 1));
		ServerPlayer hurt = player("KeysBurnBrain", 1000, "unlock_rct_burnout");
		hurt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200));
		hurt.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.BRAIN_DAMAGE.get(), 200));
		host.press(JujutsufinModKeyMappings.RCT_BURNOUT, true);
		for (int i = 0; i < 4; i++)
			host.tick();
		press(JujutsufinModKeyMappings.RCT_BURNOUT);
		assertEquals(195, hurt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_());
		assertEquals(0, vars(hurt).PlayerCursePowerChange);
	}

	@Test
	void autoRctKeyPressesRctWhileHurtUntilSwitchedOff() {
		ServerPlayer p = player("KeysAuto", 1000);
		p.m_21153_(10);
		press(JujutsufinModKeyMappings.AUTO_RCT);
		assertEquals("Auto RCT enabled.", p.shown.get(p.shown.size() - 1));
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
		press(JujutsufinModKeyMappings.AUTO_RCT);
		assertEquals("Auto RCT disabled.", p.shown.get(p.shown.size() - 1));
		host.tick();
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()));
	}

	@Test
	void sneakingAutoRctHealsNeighboursAndHurtsSpirits() {
		ServerPlayer patient = player("KeysPatient", 0);
		ServerPlayer spirit = player("KeysSpirit", 0);
		ServerPlayer p = player("KeysHealer", 1000, "unlock_rct_output");
		patient.m_6034_(p.m_20185_(), 64, 7000);
		spirit.m_6034_(p.m_20185_(), 64, 7000);
		patient.m_21153_(10);
		spirit.getPersistentData().m_128379_("CursedSpirit", true);
		p.m_20260_(true);
		press(JujutsufinModKeyMappings.AUTO_RCT);
		press(JujutsufinModKeyMappings.AUTO_RCT);
		assertTrue(patient.m_21223_() > 10);
		assertTrue(spirit.m_21223_() < 20);
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.FATIGUE.get()));
		assertTrue(vars(p).PlayerCursePowerChange < 0);
	}

	@Test
	void rctOutputNeedsUnlockRuleAndSneaking() {
		ServerPlayer patient = player("KeysPatient2", 0);
		ServerPlayer p = player("KeysHealer2", 1000);
		patient.m_6034_(p.m_20185_(), 64, 7000);
		patient.m_21153_(10);
		p.m_20260_(true);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 200));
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
		ServerPlayer p = player("KeysBasket", 1000);
		press(JujutsufinModKeyMappings.ACTIVATE_HOLLOW_WICKER_BASKET);
		assertTrue(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		assertEquals(997.75, vars(p).PlayerCursePower);
		vars(p).PlayerCursePower = 400;
		host.tick();
		assertFalse(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
		assertTrue(p.m_21023_(JujutsufinModMobEffects.HWB_COOLDOWN.get()));
		vars(p).PlayerCursePower = 1000;
		press(JujutsufinModKeyMappings.ACTIVATE_HOLLOW_WICKER_BASKET);
		assertFalse(p.m_21023_(JujutsufinModMobEffects.HOLLOW_WICKER_BASKET.get()));
	}

	@Test
	void domainKeyStartsSlot20AndKeepsSelection() {
		ServerPlayer p = player("KeysDomain", 1000);
		vars(p).PlayerCurseTechnique = 5;
		vars(p).PlayerSelectCurseTechnique = 7;
		press(JujutsufinModKeyMappings.DOMAIN_HOTKEY);
		assertEquals(520, p.getPersistentData().m_128459_("skill"));
		assertEquals(7, vars(p).PlayerSelectCurseTechnique);
	}

	@Test
	void passiveKeyStartsThePassiveAndKeepsSelection() {
		ServerPlayer p = player("KeysPassive", 1000);
		vars(p).PlayerCurseTechnique = 5;
		vars(p).PlayerSelectCurseTechnique = 7;
		press(JujutsufinModKeyMappings.PASSIVE_KEYBIND);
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
		vars(p).PlayerCurseTechnique2 = 2;
		press(JujutsufinModKeyMappings.KENJAKU_SWAP_TO_TECHNIQUE);
		assertEquals(6, vars(p).PlayerCurseTechnique2);
		assertEquals("[action bar] Current Technique: Megumi", p.shown.get(p.shown.size() - 1));
	}
}
