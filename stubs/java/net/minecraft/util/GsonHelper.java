// Stand-in for Minecraft's JSON helper: reads JSON with Gson (objects as Map, arrays as List, numbers as Double) and loads it from the class path.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;

public final class GsonHelper {
	private static final Gson GSON = new Gson();

	public static ClassLoader loader() {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		return loader != null ? loader : GsonHelper.class.getClassLoader();
	}

	/** Parses the class-path resource at that path, or returns null when there is none. */
	public static Object readResource(String path) {
		try (InputStream in = loader().getResourceAsStream(path)) {
			return in == null ? null : GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Object.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static Object parse(String json) {
		return GSON.fromJson(json, Object.class);
	}
}
