/*
 * Mixes into FatigueMobEffect and overrides its curative items with a list holding one stack of
 * Blocks.f_50016_ in place of Forge's default milk-bucket list.
 */
package net.mcreator.jujutsufin.mixins;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.jujutsucraft.potion.FatigueMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(FatigueMobEffect.class)
public abstract class FatigueMixin extends MobEffect {
    public FatigueMixin() {
        super(MobEffectCategory.HARMFUL, -16777216);
    }

    @Override
    public List<ItemStack> getCurativeItems() {
        List<ItemStack> curativeItems = new ArrayList<>();
        curativeItems.add(new ItemStack(Blocks.f_50016_));
        return curativeItems;
    }
}
