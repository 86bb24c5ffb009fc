// Stand-in for the host mod's Mythical Beast Amber effect: the body gives out (health 0) when the effect ends.
package net.mcreator.jujutsucraft.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

public class MythicalBeastAmberEffectMobEffect extends MobEffect {
	public MythicalBeastAmberEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -65281);
	}

	@Override
	public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		super.m_6386_(entity, attributeMap, amplifier);
		entity.m_21153_(0);
	}
}
