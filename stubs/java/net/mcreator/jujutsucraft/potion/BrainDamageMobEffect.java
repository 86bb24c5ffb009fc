// Stand-in for the host mod's brain damage effect: a plain effect of its category and colour.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BrainDamageMobEffect extends MobEffect {
	public BrainDamageMobEffect() {
		super(MobEffectCategory.HARMFUL, -6750208);
	}
}
