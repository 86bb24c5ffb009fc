// Stand-in for the part of Forge's mod launcher that applies the mods' mixin configs while classes load.
package net.minecraftforge.fml.loading;

import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;

import net.bytebuddy.agent.ByteBuddyAgent;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinBoot {
	/** Errors of classes that failed to weave; such a class is left unloadable. */
	public static final List<String> ERRORS = new ArrayList<>();
	private static boolean booted;

	/** Boots Mixin once per JVM; must run before any mixin target class loads. */
	public static synchronized void boot() {
		if (booted)
			return;
		booted = true;
		System.setProperty("mixin.service", MixinService.class.getName());
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration("jujutsufin.mixins.json");
		try {
			Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
			gotoPhase.setAccessible(true);
			gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
			gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		IMixinTransformer transformer = MixinService.factory.createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || loader == null || !(name.startsWith("net/m") || name.startsWith("com/mojang/")))
					return null;
				String dotted = name.replace('/', '.');
				try {
					byte[] woven = transformer.transformClassBytes(dotted, dotted, bytes);
					return woven == bytes ? null : woven;
				} catch (Throwable t) {
					ERRORS.add(dotted + ": " + t);
					System.err.println("Mixin failed to apply to " + dotted + ": " + t);
					t.printStackTrace();
					return new byte[] {0};
				}
			}
		});
	}
}
