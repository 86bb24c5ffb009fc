/*
 * Tests the veil. Holding the summon key raises a shell of veil blocks around the player, ending
 * the veil effect puts the previous blocks back, and the veil's four settings decide which
 * entities its blocks stop. Refusals caused by the unlock advancement, the veils game rule and the
 * radius rule are checked through the messages shown and the effect, and the settings key is
 * checked through the client screen. Each test stands at an x position of its own so the veils do
 * not overlap, and the rules are put back after every test.
 */
package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.client.gui.VeilSettingGUIScreen;
import net.mcreator.jujutsufin.init.JujutsufinModBlocks;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.init.JujutsufinModKeyMappings;
import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class VeilTest {
	static final StandInHost host = StandInHost.start();
	static final GameRules rules = host.server.m_129900_();
	static final ServerLevel level = host.server.m_129783_();
	/**
	 * JUnit builds a new instance for each test, so this reads the radius before the test changes
	 * it, for restoreRules to put back.
	 */
	final int radius = rules.m_46215_(JujutsufinModGameRules.JUJUTSU_FIN_VEILS_RADIUS);

	@AfterEach
	void restoreRules() {
		setRadius(radius);
		// Tests turn veils off, so the rule is set back to true after each one.
		rules.m_46170_(JujutsufinModGameRules.JUJUTSUFIN_VEILS).m_46246_(true, host.server);
	}

	static void setRadius(int r) {
		rules.m_46170_(JujutsufinModGameRules.JUJUTSU_FIN_VEILS_RADIUS).m_151489_(r, host.server);
	}

	static ServerPlayer join(String name, int x, boolean unlocked) {
		ServerPlayer p = host.join(name);
		// The centre of a block, so the player's block position is (x, 100, 7000).
		p.m_6034_(x + 0.5, 100, 7000.5);
		if (unlocked)
			p.m_8960_().m_135988_(host.server.m_129889_().m_136041_(new ResourceLocation("jujutsufin:unlock_veil")), "impossible");
		return p;
	}

	/**
	 * One more tick runs after the release so that the release is handled; with ticks of 0, the
	 * key is pressed and released before that single tick.
	 */
	static void hold(KeyMapping key, int ticks) {
		host.press(key, true);
		for (int i = 0; i < ticks; i++)
			host.tick();
		host.press(key, false);
		host.tick();
	}

	/** Ends the veil and ticks until its restore thread has put the shell back, for at most 5 s. */
	static void endVeil(ServerPlayer p) throws InterruptedException {
		p.m_21195_(JujutsufinModMobEffects.VEIL.get());
		BlockPos c = BlockPos.m_274561_(vars(p).VeilX, vars(p).VeilY, vars(p).VeilZ);
		// Polls with 5 ms sleeps and a tick on each pass, because the restore runs off the server
		// thread; on the 5 s timeout it returns without failing, and the caller's assertions
		// report the leftover blocks.
		for (long end = System.nanoTime() + 5_000_000_000L; veilBlocks(c) > 0 && System.nanoTime() < end; host.tick())
			Thread.sleep(5);
	}

	static Block block(BlockPos pos) {
		return level.m_8055_(pos).m_60734_();
	}

	/**
	 * Counts veil blocks in the 7 × 7 × 7 cube around c, 343 positions, so only shells of radius 3
	 * or less fit in it.
	 */
	static int veilBlocks(BlockPos c) {
		int n = 0;
		for (int x = -3; x <= 3; x++)
			for (int y = -3; y <= 3; y++)
				for (int z = -3; z <= 3; z++)
					if (block(new BlockPos(c.m_123341_() + x, c.m_123342_() + y, c.m_123343_() + z)) == JujutsufinModBlocks.VEIL_BLOCK.get())
						n++;
		return n;
	}

	static JujutsufinModVariables.PlayerVariables vars(Entity e) {
		return e.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	@Test
	void holdingTheKeyRaisesTheShellAndItsEndRestoresIt() throws Exception {
		setRadius(2);
		ServerPlayer p = join("VeilRaiser", 7000, true);
		BlockPos c = p.m_20183_(), top = new BlockPos(c.m_123341_(), c.m_123342_() + 2, c.m_123343_());
		level.m_7731_(top, Blocks.f_50069_.m_49966_(), 3);
		host.press(JujutsufinModKeyMappings.SUMMON_VEIL, true);
		// 19 held ticks are not enough: nothing is placed, and the action bar asks the player to
		// hold the key. One more held tick, 20 in all, raises the veil.
		for (int i = 0; i < 19; i++)
			host.tick();
		assertEquals(0, veilBlocks(c));
		String five = "\u25a0".repeat(5);
		assertTrue(p.shown.contains("[action bar] " + five + "Hold the key to use this technique" + five));
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 1);
		// 32 veil blocks for radius 2, and the block placed two above the centre is back once the
		// veil ends.
		assertEquals(32, veilBlocks(c));
		assertEquals(List.of(7000.0, 100.0, 7000.0), List.of(vars(p).VeilX, vars(p).VeilY, vars(p).VeilZ));
		// The effect lasts 1200 ticks and is read here with one tick already counted off.
		assertEquals(1200, p.m_21124_(JujutsufinModMobEffects.VEIL.get()).m_19557_() + 1);
		endVeil(p);
		assertEquals(0, veilBlocks(c));
		assertEquals(Blocks.f_50069_, block(top));
		// Replaces the placed block so it does not stay in the shared level.
		level.m_7731_(top, Blocks.f_50016_.m_49966_(), 3);
	}

	@Test
	void noVeilWhenReleasedEarlyRuleOffNotUnlockedOrRadiusBelowZero() throws Exception {
		setRadius(1);
		ServerPlayer p = join("VeilLocked", 7010, false);
		// Each refused case is held for 20 ticks, long enough to raise a veil, so only the check
		// under test stops it.
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 20);
		assertTrue(p.shown.contains("You have not unlocked Veils yet."));
		p = join("VeilEarly", 7010, true);
		rules.m_46170_(JujutsufinModGameRules.JUJUTSUFIN_VEILS).m_46246_(false, host.server);
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 20);
		assertTrue(p.shown.contains("Gamerule JujutsuFINVeils is False."));
		rules.m_46170_(JujutsufinModGameRules.JUJUTSUFIN_VEILS).m_46246_(true, host.server);
		// Two holds of 19 ticks with a release between them do not add up: the hold count starts
		// over on release.
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 19);
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 19);
		assertEquals(0, veilBlocks(p.m_20183_()));
		assertFalse(p.m_21023_(JujutsufinModMobEffects.VEIL.get()));
		// A radius of -1 still starts the veil effect but places no blocks.
		setRadius(-1);
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 20);
		assertTrue(p.m_21023_(JujutsufinModMobEffects.VEIL.get()));
		assertEquals(0, veilBlocks(p.m_20183_()));
		endVeil(p);
	}

	static ServerPlayer typed(String tag, double technique) {
		// A player that never joins, used only to build a collision context; an empty tag sets no
		// tag, so the last two entities differ only in technique.
		ServerPlayer e = new ServerPlayer(host.server, level, "Veil" + tag);
		if (!tag.isEmpty())
			e.getPersistentData().m_128379_(tag, true);
		e.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).PlayerCurseTechnique = technique;
		return e;
	}

	/**
	 * Raises a radius 0 veil, one block at the player's own position, with the given settings. It
	 * then asks that block's collision shape for each of five entities, where a non-empty shape
	 * means the entity is stopped: JujutsuSorcerer, CursedSpirit, CurseUser, untagged with
	 * technique 2, and untagged with technique 0.
	 */
	static List<Boolean> raiseAndAsk(ServerPlayer p, boolean p1, boolean p2, boolean p3, double p4) throws Exception {
		vars(p).VeilP1 = p1;
		vars(p).VeilP2 = p2;
		vars(p).VeilP3 = p3;
		vars(p).VeilP4 = p4;
		hold(JujutsufinModKeyMappings.SUMMON_VEIL, 20);
		BlockPos c = p.m_20183_();
		BlockState s = level.m_8055_(c);
		assertEquals(1, veilBlocks(c));
		List<Boolean> stops = Stream.of(typed("JujutsuSorcerer", 0), typed("CursedSpirit", 0), typed("CurseUser", 0), typed("", 2), typed("", 0))
				.map(e -> !s.m_60734_().m_5939_(s, level, c, CollisionContext.m_82750_(e)).m_83281_()).toList();
		// Ends the veil before returning so the next call starts from an empty position.
		endVeil(p);
		return stops;
	}

	@Test
	void theVeilStopsOnlyWhatItsSettingsKeepOut() throws Exception {
		setRadius(0);
		ServerPlayer p = join("VeilKeeper", 7020, true);
		// Settings true, false, true, 2 stop the sorcerer, the curse user and the technique 2
		// entity; settings false, true, false, 0 stop only the cursed spirit.
		assertEquals(List.of(true, false, true, true, false), raiseAndAsk(p, true, false, true, 2));
		assertEquals(List.of(false, true, false, false, false), raiseAndAsk(p, false, true, false, 0));
		assertEquals(0, veilBlocks(p.m_20183_()));
	}

	@Test
	void theSettingsKeyOpensTheScreenWhoseButtonsChangeTheSettings() {
		ServerPlayer p = join("VeilSetter", 7030, false);
		// A press with no held ticks opens the screen, even for a player who has not unlocked
		// veils.
		hold(JujutsufinModKeyMappings.VEIL_SETTINGS, 0);
		assertTrue(Minecraft.m_91087_().f_91080_ instanceof VeilSettingGUIScreen);
		// Buttons 2, 3 and 4 set the first three settings to true, and button 0 raises the fourth
		// to 1.
		for (int button : new int[] { 2, 3, 4, 0 })
			host.pressButton(button);
		host.tick();
		assertEquals(List.of(true, true, true, 1.0), List.of(vars(p).VeilP1, vars(p).VeilP2, vars(p).VeilP3, vars(p).VeilP4));
		// Keeps the labels that start with the section sign and the "name - number" label.
		assertEquals(List.of("\u00a74No", "\u00a74No", "\u00a74No", "Sukuna - 1"), host.screenText().stream().filter(t -> t.startsWith("\u00a7") || t.contains(" - ")).toList());
		// From 1, two presses of button 1 show 39, and button 0 then gives 0.
		host.pressButton(1);
		host.pressButton(1);
		host.tick();
		assertTrue(host.screenText().contains("Yorozu - 39"));
		host.pressButton(0);
		host.tick();
		assertEquals(0, vars(p).VeilP4);
		// Clears the client screen so later tests do not start with it open.
		Minecraft.m_91087_().m_91152_(null);
	}
}
