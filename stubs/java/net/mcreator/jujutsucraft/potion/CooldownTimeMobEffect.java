// Stand-in for the host mod's cooldown time effect: a plain effect of its category and colour.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CooldownTimeMobEffect extends MobEffect {
	public CooldownTimeMobEffect() {
		super(MobEffectCategory.HARMFUL, -1);
	}
}
