/*
 * Defines a harmful status effect that marks an entity with a brokenBrain value in its persistent
 * data. One hook calls the applied procedure, which sets the value to 1. The other hook runs the
 * superclass logic first and then calls the expiry procedure, which resets the value to 0. The
 * effect also supplies its translation key and its own curative item list.
 */
package net.mcreator.jujutsufin.potion;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsufin.procedures.BrainDamageEffectExpiresProcedure;
import net.mcreator.jujutsufin.procedures.BrainDamageEffectappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class BrainDamageMobEffect extends MobEffect {
	public BrainDamageMobEffect() {
		super(MobEffectCategory.HARMFUL, -16777216);
	}

	@Override
	public String m_19481_() {
		return "effect.jujutsufin.brain_damage";
	}

	//applied
	@Override
	public void m_6385_(LivingEntity entity,AttributeMap attributeMap,  int amplifier) {
		BrainDamageEffectappliedProcedure.execute(entity);
	}

	@Override	
	public void m_6386_(LivingEntity entity,AttributeMap attributeMap, int amplifier) {
		// The superclass step runs before the value is reset, so the base logic still happens.
		super.m_6386_(entity, attributeMap, amplifier);
		BrainDamageEffectExpiresProcedure.execute(entity);
	}
	
	@Override
	public List<ItemStack> getCurativeItems()
		{
			// A new list is built on each call, holding one stack of a single block, so only that
			// item counts as a cure.
			List<ItemStack> curativeItems = new ArrayList<>();
			curativeItems.add(new ItemStack(Blocks.f_50016_));
			return curativeItems;
	}
	
	@Override
	public boolean m_6584_(int duration,int amplifier) {
		// Returns true for every duration and amplifier.
		return true;
		}
}
