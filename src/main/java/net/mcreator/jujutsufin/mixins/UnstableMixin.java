/*
 * Merges into UnstableMobEffect to change which items cure the effect.
 */
package net.mcreator.jujutsufin.mixins;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.potion.UnstableMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(UnstableMobEffect.class)
public class UnstableMixin extends MobEffect {
	public UnstableMixin() {
		// MobEffect needs a category and colour from any subclass constructor; here they are
		// harmful and -1.
		super(MobEffectCategory.HARMFUL, -1);
	}

	// Only an air stack is curative, so the effect cannot be cured by items
	@Override
	public List<ItemStack> getCurativeItems() {
		// Each call builds and returns a fresh list.
		List<ItemStack> curativeItems = new ArrayList<>();
		curativeItems.add(new ItemStack(Blocks.f_50016_));
		return curativeItems;
	}
}
