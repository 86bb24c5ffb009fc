// Stand-in for the game's launch as a player plays it: boots the host, joins one player, then plays that player's input from standard input.
package net.minecraftforge.fml;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Unlike the real client, which draws chat, the action bar and screens in a window, this launch
 * prints each as a line of text on standard output, and it presses a screen's buttons by their
 * index.
 */
public class StandInMain {
	public static void main(String[] args) throws IOException {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out, args.length > 0 ? args[0] : "Dev");
		System.exit(0); // the player quits: the game closes, with the threads the mod started
	}

	/** Plays each input line, then prints what is new: messages shown to the player, command lines run, the open screen's text. */
	public static void run(BufferedReader in, PrintStream out, String name) throws IOException {
		StandInHost host = StandInHost.start();
		ServerPlayer player = host.join(name);
		host.server.ops.add(player.m_20148_()); // like a single-player world with cheats on
		Minecraft mc = Minecraft.m_91087_();
		Commands commands = host.server.m_129892_();
		int ran = commands.ran.size(), shown = 0;
		List<String> screen = List.of();
		out.println(name + " joined. Type /<command>, <key name> down|up, tick [n], button <i>, use, eat, interact or respawn");
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			try {
				if (line.startsWith("/")) {
					commands.m_230957_(player.m_20203_(), line);
				} else if (words[0].startsWith("key.")) {
					host.press(host.keyMappings.stream().filter(k -> k.m_90860_().equals(words[0])).findFirst().orElseThrow(), words[1].equals("down"));
				} else if (words[0].equals("tick")) {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						host.tick();
				} else if (words[0].equals("button")) {
					host.pressButton(Integer.parseInt(words[1]));
				} else if (words[0].equals("use") || words[0].equals("eat")) {
					host.useItem(player);
					for (int i = 0; words[0].equals("eat") && !player.m_21211_().m_41619_() && i < 200; i++)
						host.tick();
				} else if (words[0].equals("interact")) {
					ServerPlayer self = player;
					host.interact(player, player.m_9236_().getAllEntities().stream().filter(e -> e != self)
							.min(Comparator.comparingDouble((Entity e) -> e.m_20238_(self.m_20182_()))).orElseThrow(() -> new IllegalStateException("no entity near")));
				} else if (words[0].equals("respawn")) {
					player = host.respawn(player);
					shown = 0;
				} else if (!line.isBlank()) {
					out.println("? unknown input: " + line);
				}
				SimpleChannel.deliverAll();
			} catch (RuntimeException e) {
				out.println("? " + line + ": " + e);
			}
			for (String s : player.shown.subList(shown, shown = player.shown.size()))
				out.println(s.startsWith("[action bar] ") ? s : "[chat] " + s);
			for (String s : commands.ran.subList(ran, ran = commands.ran.size()))
				out.println("[command] " + s);
			List<String> now = mc.f_91080_ == null ? List.of() : host.screenText();
			if (!now.equals(screen)) {
				out.println(now.isEmpty() ? "[screen closed]" : "[screen] " + String.join(" | ", now));
				for (int i = 0; screen.isEmpty() && !now.isEmpty() && i < mc.f_91080_.widgets.size(); i++)
					out.println("[button " + i + "] " + mc.f_91080_.widgets.get(i).m_6035_().getString());
			}
			screen = now;
		}
	}
}
