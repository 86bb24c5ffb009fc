package net.mcreator.jujutsufin;

import net.minecraftforge.fml.loading.MixinBoot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Weaves the mixins before JUnit discovers (and so loads) any test class. */
public class MixinSessionListener implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		MixinBoot.boot();
	}
}
