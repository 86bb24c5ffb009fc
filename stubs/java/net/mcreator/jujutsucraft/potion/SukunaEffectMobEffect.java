// Stand-in for the host mod's Sukuna effect: a plain effect of its category and colour.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SukunaEffectMobEffect extends MobEffect {
	public SukunaEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13434829);
	}
}
