// Stand-in for the host mod's other effects (cursed technique, domain expansion, six eyes, ...): one plain class for all.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class JujutsuMobEffect extends MobEffect {
	public JujutsuMobEffect(MobEffectCategory category, int color) {
		super(category, color);
	}
}
