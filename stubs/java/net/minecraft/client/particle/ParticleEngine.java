// Stand-in for the game's ParticleEngine: loads a particle type's sprite list (assets/<ns>/particles/<path>.json).
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
	private static final Pattern LIST = Pattern.compile("\"textures\"\\s*:\\s*\\[([^\\]]*)\\]");
	private static final Pattern NAME = Pattern.compile("\"([^\"]+)\"");

	/** The sprites named in the type's "textures" list; without a definition file, none, so a particle asking for one fails as in the game. */
	public static SpriteSet spriteSet(ResourceLocation type) {
		List<TextureAtlasSprite> sprites = new ArrayList<>();
		String path = "/assets/" + type.m_135827_() + "/particles/" + type.m_135815_() + ".json";
		try (InputStream in = ParticleEngine.class.getResourceAsStream(path)) {
			if (in != null) {
				String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				Matcher list = LIST.matcher(json);
				Matcher m = NAME.matcher(list.find() ? list.group(1) : "");
				while (m.find())
					sprites.add(new TextureAtlasSprite(new ResourceLocation(m.group(1))));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return (age, lifetime) -> sprites.get(Math.min(age * (sprites.size() - 1) / Math.max(lifetime, 1), sprites.size() - 1));
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
