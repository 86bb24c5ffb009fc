// Stand-in for Minecraft's MutableComponent: literal or translated text plus appended parts; translations come from every assets/*/lang/en_us.json on the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.util.GsonHelper;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translatable;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, boolean translatable) {
		this.text = text;
		this.translatable = translatable;
	}

	@Override
	public String getString() {
		// Translation here is a plain key lookup; the game's translatable text also fills in %s
		// arguments.
		StringBuilder sb = new StringBuilder(translatable ? Lang.TEXT.getOrDefault(text, text) : text);
		for (Component sibling : siblings)
			sb.append(sibling.getString());
		return sb.toString();
	}

	@Override
	public String toString() {
		return getString();
	}

	/** The en_us translations, read once on first use. */
	private static final class Lang {
		static final Map<String, String> TEXT = load();

		private static Map<String, String> load() {
			Map<String, String> text = new HashMap<>();
			try {
				for (URL root : Collections.list(GsonHelper.loader().getResources("assets"))) {
					if (root.getProtocol().equals("jar")) {
						JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
						for (var entry : Collections.list(jar.entries())) {
							if (entry.getName().matches("assets/[^/]+/lang/en_us\\.json")) {
								try (InputStream in = jar.getInputStream(entry)) {
									add(text, new String(in.readAllBytes(), StandardCharsets.UTF_8));
								}
							}
						}
					} else if (root.getProtocol().equals("file")) {
						try (Stream<Path> namespaces = Files.list(Path.of(root.toURI()))) {
							for (Path lang : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList())
								add(text, Files.readString(lang));
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			return text;
		}

		private static void add(Map<String, String> text, String json) {
			if (GsonHelper.parse(json) instanceof Map<?, ?> map)
				map.forEach((k, v) -> {
					if (v instanceof String s)
						text.put((String) k, s);
				});
		}
	}
}
