package net.mcreator.jujutsufin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.fml.StandInHost;
import net.minecraftforge.fml.StandInMain;

import org.junit.jupiter.api.Test;

class StartTest {
	static final StandInHost host = StandInHost.start();

	@Test
	void typedLinesReachTheModAndItsAnswersArePrinted() throws Exception {
		String input = String.join("\n", "key.nope down", "key.jujutsufin.summon_veil down", "key.jujutsufin.summon_veil up", "/effect give @s jujutsufin:kirin_beast 1 0",
				"/attribute @s minecraft:generic.armor get", "tick 21", "/attribute @s minecraft:generic.armor get");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInMain.run(new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"), "Starter");
		assertEquals(List.of("Starter joined. Type /<command>, <key name> down|up, tick [n], button <i>, use, eat, interact or respawn",
				"? key.nope down: java.util.NoSuchElementException: No value present",
				"[chat] You have not unlocked Veils yet.",
				"[command] effect give @s jujutsufin:kirin_beast 1 0",
				"[command] attribute @s minecraft:generic.armor modifier add 0d9a7388-fcea-4cc7-8040-cdcd3c72cc4b kirin_beast 10 add",
				"[chat] Value of attribute minecraft:generic.armor for Starter is 10.0",
				"[command] attribute @s minecraft:generic.armor get",
				"[command] attribute @s minecraft:generic.armor modifier remove 0d9a7388-fcea-4cc7-8040-cdcd3c72cc4b",
				"[command] effect give @s minecraft:slowness 60 4",
				"[command] effect give @s jujutsucraft:cooldown_time 60",
				"[command] effect give @s minecraft:weakness 60 2",
				"[chat] Value of attribute minecraft:generic.armor for Starter is 0.0",
				"[command] attribute @s minecraft:generic.armor get"), List.of(out.toString("UTF-8").split("\n")));
		ServerPlayer player = host.server.getPlayers().stream().filter(p -> p.m_7755_().getString().equals("Starter")).findFirst().orElseThrow();
		assertEquals(4, player.m_21124_(MobEffects.f_19597_).m_19564_());
	}
}
