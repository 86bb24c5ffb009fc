/*
 * Tests the Kenjaku custom-technique features end to end through one host that runs both server
 * and client. Each test joins a player under its own name and sets fields on two capability
 * objects, the jujutsufin and the jujutsucraft player variables. It then drives the host with
 * ticks, key presses, item use, button presses and right-clicks, and checks the server values, the
 * client player's copy and the screen text. Because the host is static and shared by every test,
 * the tests use distinct names, discard leftover mobs and set the keep-techniques rule back to
 * false in a finally block.
 */
package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModEntities;
import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.client.gui.CustomTechScreen;
import net.mcreator.jujutsufin.client.gui.KenjakuTechniquesScreen;
import net.mcreator.jujutsufin.init.JujutsufinModEntities;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.init.JujutsufinModItems;
import net.mcreator.jujutsufin.init.JujutsufinModKeyMappings;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

class CustomTechniquesTest {
	/**
	 * Started once for the class, so server state such as game rules and spawned entities carries
	 * over from one test to the next.
	 */
	static final StandInHost host = StandInHost.start();

	/**
	 * orElse(null) yields null when the entity lacks the capability; callers dereference the
	 * result directly, so they only pass players.
	 */
	static JujutsufinModVariables.PlayerVariables fin(Entity e) {
		return e.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsucraftModVariables.PlayerVariables jjc(Entity e) {
		return e.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** A Kenjaku player (CustomCT 1) with these slots, synced to the client. */
	static ServerPlayer kenjaku(String name, double t1, double t2, double t3) {
		ServerPlayer p = host.join(name);
		fin(p).CustomCT = 1;
		fin(p).Tech1 = t1;
		fin(p).Tech2 = t2;
		fin(p).Tech3 = t3;
		// Syncing and then ticking lets the client copy catch up, so a menu opened afterwards
		// shows these slots.
		fin(p).syncPlayerVariables(p);
		host.tick();
		return p;
	}

	static List<String> openKenjakuMenu() {
		// A full press and release followed by one tick, so the key handler has run before the
		// screen text is read.
		host.press(JujutsufinModKeyMappings.OPEN_KENJAKU_MENU, true);
		host.press(JujutsufinModKeyMappings.OPEN_KENJAKU_MENU, false);
		host.tick();
		return host.screenText();
	}

	/** Right-clicks a new mob of that type at that health; true when the mob was taken (removed). */
	static boolean absorb(ServerPlayer p, EntityType<?> type, float health) {
		// Per the doc comment, the mob is created in the player's own level, added to it and given
		// the requested health before the click.
		LivingEntity mob = (LivingEntity) type.m_20615_(p.m_9236_());
		p.m_9236_().m_7967_(mob);
		mob.m_21153_(health);
		host.interact(p, mob);
		// Whether the interaction consumed the mob is read from its removed state; a mob that was
		// not taken is discarded so it does not stay in the shared level.
		boolean taken = mob.m_213877_();
		if (!taken)
			mob.m_146870_();
		return taken;
	}

	static boolean awarded(ServerPlayer p, int n) {
		// Builds the id jujutsufin:cursed_womb_death_painting_<n>, e.g. n = 3 gives ..._3, and
		// reports whether p's progress on that advancement is complete.
		return p.m_8960_().m_135996_(host.server.m_129889_().m_136041_(new ResourceLocation("jujutsufin:cursed_womb_death_painting_" + n))).m_8193_();
	}

	@Test
	void changerOpensTheScreenWhoseButtonsPickKenjakuOrReset() {
		// The player holds the custom changer and carries two jujutsucraft changers, so the
		// inventory count shows how many are used up.
		ServerPlayer p = host.join("Changer");
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsufinModItems.CUSTOM_CURSED_TECHNIQUE_CHANGER.get()));
		p.m_150109_().m_36054_(new ItemStack(JujutsucraftModItems.CURSED_TECHNIQUE_CHANGER.get(), 2));
		host.useItem(p);
		assertInstanceOf(CustomTechScreen.class, Minecraft.m_91087_().f_91080_);
		// Button 0 picks Kenjaku: the screen closes, CustomCT becomes 1 and both Tech1 and the
		// second technique become 102.
		host.pressButton(0);
		host.tick();
		assertNull(Minecraft.m_91087_().f_91080_);
		assertEquals(1, fin(p).CustomCT);
		assertEquals(102, fin(p).Tech1);
		assertEquals(102, jjc(p).PlayerCurseTechnique2);
		assertEquals(250, jjc(p).PlayerCursePowerFormer);
		// Counts the remaining jujutsucraft changers across the inventory slots; it starts at 2,
		// so 1 means exactly one was spent.
		assertEquals(1, p.m_150109_().m_36022_(s -> s.m_41720_() == JujutsucraftModItems.CURSED_TECHNIQUE_CHANGER.get(), 0, p.f_36095_.m_39730_()));
		host.useItem(p);
		// Button 1 resets CustomCT to 0, and the assertion on the client player shows the reset
		// reaches the client too.
		host.pressButton(1);
		host.tick();
		assertEquals(0, fin(p).CustomCT);
		assertEquals(0, fin(Minecraft.m_91087_().f_91074_).CustomCT);
	}

	@Test
	void kenjakuKeyShowsTheSlotsAndEachButtonEmptiesItsRow() {
		// Slot values 102, 2 and 6 are shown as Kaori, Gojo and Megumi.
		ServerPlayer p = kenjaku("Kenjaku", 102, 2, 6);
		List<String> text = openKenjakuMenu();
		assertInstanceOf(KenjakuTechniquesScreen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(text.containsAll(List.of("Tech 1: Kaori - 102", "Tech 2: Gojo - 2", "Tech 3: Megumi - 6")), text::toString);
		// The button indices do not follow row order: button 2 empties row 1, button 0 empties row
		// 3 and button 1 empties row 2, and each emptied row then reads "None - 0".
		host.pressButton(2);
		host.tick();
		assertTrue(host.screenText().containsAll(List.of("Tech 1: None - 0", "Tech 2: Gojo - 2")));
		assertEquals(List.of(0.0, 2.0, 6.0), List.of(fin(p).Tech1, fin(p).Tech2, fin(p).Tech3));
		host.pressButton(0);
		host.tick();
		assertTrue(host.screenText().containsAll(List.of("Tech 2: Gojo - 2", "Tech 3: None - 0")));
		assertEquals(List.of(0.0, 2.0, 0.0), List.of(fin(p).Tech1, fin(p).Tech2, fin(p).Tech3));
		host.pressButton(1);
		host.tick();
		assertTrue(host.screenText().contains("Tech 2: None - 0"));
		assertEquals(0, fin(p).Tech2);
	}

	@Test
	void noKenjakuScreenWithoutCustomTechnique() {
		// The player has no CustomCT set, so the key opens no screen.
		host.join("Sorcerer");
		openKenjakuMenu();
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	@Test
	void rightClickingAWeakListedMobTakesItsTechnique() {
		// Tech1 is taken, so the Gojo mob at 2 health fills Tech2 with 2 and the menu names it.
		ServerPlayer p = kenjaku("Absorber", 102, 0, 0);
		assertTrue(absorb(p, JujutsucraftModEntities.CHARACTERS.get("gojo_satoru").get(), 2));
		assertEquals(2, fin(p).Tech2);
		assertTrue(openKenjakuMenu().contains("Tech 2: Gojo - 2"));
	}

	@Test
	void rightClickingAWeakPlayerCopiesItsTechniqueUnless21MinusOneOr199() {
		// The victim is weak at 2 health, so only its technique value decides whether anything is
		// copied.
		ServerPlayer victim = host.join("Victim");
		victim.m_21153_(2);
		ServerPlayer p = kenjaku("Copier", 102, 0, 0);
		// The values 21, -1 and 199 are each refused, leaving Tech2 at 0; 5 is then copied and
		// shown as Okkotsu.
		for (int refused : new int[] { 21, -1, 199 }) {
			jjc(victim).PlayerCurseTechnique = refused;
			host.interact(p, victim);
			assertEquals(0, fin(p).Tech2, "technique " + refused);
		}
		jjc(victim).PlayerCurseTechnique = 5;
		host.interact(p, victim);
		assertEquals(5, fin(p).Tech2);
		assertTrue(openKenjakuMenu().contains("Tech 2: Okkotsu - 5"));
	}

	@Test
	void nothingIsTakenWhenFullTooHealthyOrUnlisted() {
		// A Megumi mob at 2.6 health is too healthy, and the Kaichi beast is not taken even at
		// 0.5, so Tech2 stays 0.
		ServerPlayer p = kenjaku("Greedy", 102, 0, 0);
		EntityType<?> megumi = JujutsucraftModEntities.CHARACTERS.get("fushiguro_megumi").get();
		assertFalse(absorb(p, megumi, 2.6f));
		assertFalse(absorb(p, JujutsufinModEntities.AUSPICIOUS_BEAST_KAICHI.get(), 0.5f));
		assertEquals(0, fin(p).Tech2);
		// With all three slots filled, even a weak listed mob is refused, the player sees "No
		// Room" on the action bar and the slots stay 102, 3 and 4.
		fin(p).Tech2 = 3;
		fin(p).Tech3 = 4;
		assertFalse(absorb(p, megumi, 2));
		// shown records the messages sent to the player, with action-bar messages carrying an
		// "[action bar]" prefix.
		assertTrue(p.shown.contains("[action bar] No Room"));
		assertEquals(List.of(102.0, 3.0, 4.0), List.of(fin(p).Tech1, fin(p).Tech2, fin(p).Tech3));
	}

	@Test
	void eatingDeathPaintingsAwardsTheCounts() {
		ServerPlayer p = host.join("Eater");
		// A stack of three paintings; each use is followed by 32 ticks, and the count drops by one
		// each time.
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsufinModItems.CURSED_WOMB_DEATH_PAINTING.get(), 3));
		for (int eaten = 1; eaten <= 3; eaten++) {
			host.useItem(p);
			for (int t = 0; t < 32; t++)
				host.tick();
			assertEquals(3 - eaten, p.m_21205_().m_41613_());
			// Advancement 1 holds from the first painting eaten, advancement 3 only once all three
			// are eaten, and advancement 6 is never reached.
			assertTrue(awarded(p, 1));
			assertEquals(eaten == 3, awarded(p, 3));
		}
		assertFalse(awarded(p, 6));
	}

	@Test
	void respawnResetsKenjakuUnlessTheRuleKeepsTechniques() {
		ServerPlayer p = kenjaku("Reborn", 5, 3, 6);
		// Respawning without the rule resets the slots to 102, 0, 0 and the second technique to
		// 102; after one tick the client also sees Tech2 as 0.
		p = host.respawn(p);
		assertEquals(List.of(102.0, 0.0, 0.0), List.of(fin(p).Tech1, fin(p).Tech2, fin(p).Tech3));
		assertEquals(102, jjc(p).PlayerCurseTechnique2);
		host.tick();
		assertEquals(0, fin(Minecraft.m_91087_().f_91074_).Tech2);
		// Turning on KENJAKU_KEEP_TECHNIQUES keeps the slots through respawn; the finally block
		// turns it off again for the other tests on the shared host.
		host.server.m_129900_().m_46170_(JujutsufinModGameRules.KENJAKU_KEEP_TECHNIQUES).m_46246_(true, host.server);
		try {
			fin(p).Tech1 = 5;
			fin(p).Tech2 = 3;
			p = host.respawn(p);
			assertEquals(List.of(5.0, 3.0), List.of(fin(p).Tech1, fin(p).Tech2));
		} finally {
			host.server.m_129900_().m_46170_(JujutsufinModGameRules.KENJAKU_KEEP_TECHNIQUES).m_46246_(false, host.server);
		}
	}

	@Test
	void respawnTagsCursesAndRestoresTheFriendNumberThreeTicksLaterAndUnflagsGoobers() {
		// Three respawn cases: a cursed spirit, a curse user on a team and a cursed spirit whose
		// second technique is -1.
		ServerPlayer spirit = host.join("Spirit");
		fin(spirit).CursedSpirit = true;
		ServerPlayer user = host.join("User");
		fin(user).CurseUser = true;
		// The user creates a team named Osaka through the teamfin command, so it has a friend
		// number to restore.
		host.server.m_129892_().m_230957_(user.m_20203_(), "teamfin create Osaka");
		ServerPlayer goober = host.join("Goober");
		fin(goober).CursedSpirit = true;
		jjc(goober).PlayerCurseTechnique2 = -1;
		spirit = host.respawn(spirit);
		user = host.respawn(user);
		goober = host.respawn(goober);
		// After two ticks the CursedSpirit tag is not yet set, and it appears on the third tick
		// after respawn.
		host.tick();
		host.tick();
		assertFalse(spirit.getPersistentData().m_128471_("CursedSpirit"));
		host.tick();
		assertTrue(spirit.getPersistentData().m_128471_("CursedSpirit"));
		assertTrue(user.getPersistentData().m_128471_("CurseUser"));
		// The restored friend_num equals the positive FriendNumber.
		assertEquals(fin(user).FriendNumber, user.getPersistentData().m_128459_("friend_num"));
		assertTrue(fin(user).FriendNumber > 0);
		// The goober is unflagged, sees "Goober." and gets no CursedSpirit tag.
		assertFalse(fin(goober).CursedSpirit);
		assertTrue(goober.shown.contains("Goober."));
		assertFalse(goober.getPersistentData().m_128471_("CursedSpirit"));
	}
}
