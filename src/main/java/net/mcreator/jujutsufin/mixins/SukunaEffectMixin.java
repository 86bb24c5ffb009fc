/*
 * Merges into SukunaEffectMobEffect to change which items cure the effect.
 */
package net.mcreator.jujutsufin.mixins;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.potion.SukunaEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(SukunaEffectMobEffect.class)
public class SukunaEffectMixin extends MobEffect {

	public SukunaEffectMixin() {
		// MobEffect has no no-argument constructor, so this supplies a neutral category and a
		// fixed colour value.
		super(MobEffectCategory.NEUTRAL, -13434829);
	}

	// Only an air stack is curative, so the effect cannot be cured by items
	@Override
	public List<ItemStack> getCurativeItems() {
		// A new list is built on each call, so callers never share one.
		List<ItemStack> curativeItems = new ArrayList<>();
		curativeItems.add(new ItemStack(Blocks.f_50016_));
		return curativeItems;
	}
}
