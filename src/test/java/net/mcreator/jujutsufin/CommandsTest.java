/*
 * Runs the mod's chat commands on a running server host and checks their effects on players'
 * synced variables, persistent data and chat messages. Each test joins its own players, issues
 * commands as them with type, and reads results back with vars and last. host.tick() comes first
 * wherever a value must reach the client player before it is compared.
 */
package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.network.JujutsufinModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.StandInHost;

import org.junit.jupiter.api.Test;

class CommandsTest {
	/**
	 * One host is started for the whole class and shared by every test, so each test uses distinct
	 * player names.
	 */
	static final StandInHost host = StandInHost.start();

	static void type(ServerPlayer player, String line) {
		// Runs the line with the player's own command source, so permission checks see that
		// player.
		host.server.m_129892_().m_230957_(player.m_20203_(), line);
	}

	static ServerPlayer op(String name) {
		ServerPlayer player = host.join(name);
		// Adding the UUID to the operator set gives this player the rights that op-only commands
		// require.
		host.server.ops.add(player.m_20148_());
		return player;
	}

	static JujutsufinModVariables.PlayerVariables vars(Entity entity) {
		// Returns null rather than defaults when the capability is missing, so the test fails with
		// an exception instead of reading default values.
		return entity.getCapability(JujutsufinModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static String last(ServerPlayer player) {
		// The newest message shown to the player, or an empty string if there is none.
		return player.shown.isEmpty() ? "" : player.shown.get(player.shown.size() - 1);
	}

	@Test
	void jjctypeSetsTheCallersTypeUnlessTheRuleIsOff() {
		ServerPlayer player = host.join("TypeCaller");
		type(player, "jjctype curse_user");
		assertTrue(vars(player).CurseUser);
		assertTrue(player.getPersistentData().m_128471_("CurseUser"));
		type(player, "jjctype cursed_spirit");
		assertEquals(List.of(true, false), List.of(vars(player).CursedSpirit, vars(player).CurseUser));
		type(player, "jjctype jujutsu_sorcerer");
		assertEquals(List.of(false, false), List.of(vars(player).CursedSpirit, vars(player).CurseUser));
		assertEquals(List.of(true, false, false), List.of(player.getPersistentData().m_128471_("JujutsuSorcerer"),
				player.getPersistentData().m_128471_("CursedSpirit"), player.getPersistentData().m_128471_("CurseUser")));
		// The rule is off only around the one command and is restored in finally, so other tests
		// on the shared host see it on.
		GameRules.BooleanValue rule = host.server.m_129900_().m_46170_(JujutsufinModGameRules.JUJUTSU_FIN_ALLOWJJCTYPE);
		rule.m_46246_(false, host.server);
		try {
			type(player, "jjctype curse_user");
		} finally {
			rule.m_46246_(true, host.server);
		}
		// With the rule off the command changes nothing: CurseUser stays false and the sorcerer
		// flag from the step before remains.
		assertFalse(vars(player).CurseUser);
		assertTrue(player.getPersistentData().m_128471_("JujutsuSorcerer"));
	}

	@Test
	void jjctypeopSetsTheNamedPlayerForOperatorsOnly() {
		ServerPlayer target = host.join("TypeTarget");
		ServerPlayer user = host.join("TypeNonOp");
		// A non-operator does not get the command at all, so the reply is the unknown-command
		// error and the target stays unchanged.
		type(user, "jjctypeop TypeTarget cursed_spirit");
		assertFalse(vars(target).CursedSpirit);
		assertTrue(last(user).startsWith("Unknown command"), last(user));
		type(op("TypeOp"), "jjctypeop TypeTarget cursed_spirit");
		assertTrue(vars(target).CursedSpirit);
		assertTrue(target.getPersistentData().m_128471_("CursedSpirit"));
	}

	@Test
	void costCommandsSetTheSelectedPlayersValues() {
		ServerPlayer admin = op("CostOp");
		ServerPlayer target = host.join("CostTarget");
		type(admin, "burnoutcost CostTarget 12.5");
		type(admin, "fatiguerate CostTarget 3");
		type(admin, "rctcost CostTarget 40");
		assertEquals(List.of(12.5, 3.0, 40.0), List.of(vars(target).BurnoutCost, vars(target).FatigueRate, vars(target).RCTCost));
		// After one tick the synced RCTCost is expected on the client player as well.
		host.tick();
		assertEquals(40, vars(Minecraft.m_91087_().f_91074_).RCTCost);
		// A non-number argument fails to parse and leaves the earlier 40 in place.
		type(admin, "rctcost CostTarget lots");
		assertEquals(40, vars(target).RCTCost);
	}

	@Test
	void jjccefSetsFormerAndMaximumAndReachesTheClient() {
		ServerPlayer admin = op("CefOp");
		ServerPlayer target = host.join("CefTarget");
		target.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).PlayerLevel = 3;
		// With PlayerLevel set to 3, the value 100 is expected to give a former value of 100 and a
		// maximum of 300. This is checked on the server player, and after a tick on the client
		// player.
		type(admin, "jjccef CefTarget 100");
		host.tick();
		for (Entity side : List.of(target, Minecraft.m_91087_().f_91074_)) {
			JujutsucraftModVariables.PlayerVariables cursed = side.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
			assertEquals(List.of(100.0, 300.0), List.of(cursed.PlayerCursePowerFormer, cursed.PlayerCursePowerMAX), side.toString());
		}
	}

	@Test
	void teamsAreCreatedJoinedByInvitationAndLeft() {
		ServerPlayer leader = host.join("TeamLeader");
		ServerPlayer friend = host.join("TeamFriend");
		// Inviting before belonging to a team is refused with the no-team message.
		type(leader, "teamfin invite TeamFriend");
		assertEquals("You are not on a team.", last(leader));
		type(leader, "teamfin create Kyoto");
		assertEquals("Kyoto", vars(leader).PlayerTeam);
		// Creating a team also adds a scoreboard team of that name.
		assertTrue(host.server.m_129896_().m_83488_().contains("Kyoto"));
		// Joining without a stored invitation is refused; after the invite below, the same join
		// succeeds and both players get a message.
		type(friend, "teamfin join Kyoto");
		assertEquals("You have not been invited to this team.", last(friend));
		type(leader, "teamfin invite TeamFriend");
		type(friend, "teamfin join Kyoto");
		assertEquals("Kyoto", vars(friend).PlayerTeam);
		assertEquals("Joined team Kyoto.", last(friend));
		assertEquals("TeamFriend joined the team.", last(leader));
		// Members of one team are expected to share the same FriendNumber.
		assertEquals(vars(leader).FriendNumber, vars(friend).FriendNumber);
		type(friend, "teamfin join Kyoto");
		assertEquals("You are already on this team.", last(friend));
		// Leaving empties PlayerTeam and tells the remaining member; leaving again reports that
		// there is no team.
		type(friend, "teamfin leave");
		assertEquals("", vars(friend).PlayerTeam);
		assertEquals("TeamFriend left the team.", last(leader));
		type(friend, "teamfin leave");
		assertEquals("You are not on a team.", last(friend));
		// The name is still taken while the leader remains in the team, so creating it again fails
		// and the friend stays without a team.
		type(friend, "teamfin create Kyoto");
		assertEquals("Team Already Exists.", last(friend));
		assertEquals("", vars(friend).PlayerTeam);
	}
}
