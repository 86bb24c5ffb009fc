// Stand-in for the host mod's fatigue effect: a plain effect of its category and colour.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class FatigueMobEffect extends MobEffect {
	public FatigueMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}
}
