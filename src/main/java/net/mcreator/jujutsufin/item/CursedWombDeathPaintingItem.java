/*
 * Defines an epic-rarity item with food properties; when m_5922_ runs, the inherited handling
 * produces the result stack first, then the procedure is applied to the entity, and the inherited
 * result is returned unchanged.
 */
package net.mcreator.jujutsufin.item;

import java.util.List;

import net.mcreator.jujutsufin.procedures.CursedWombDeathPaintingPlayerFinishesUsingItemProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class CursedWombDeathPaintingItem extends Item {
	public CursedWombDeathPaintingItem() {
		super(new Item.Properties().m_41487_(9).m_41497_(Rarity.EPIC).m_41489_((new FoodProperties.Builder()).m_38760_(1).m_38758_(0.2F).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		// Only the inherited tooltip lines are added; nothing item-specific is appended.
		super.m_7373_(itemstack, world, list, flag);
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The parent call comes first, so the procedure sees the entity after the inherited
		// handling has already run.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		double x = entity.m_20185_();
		double y = entity.m_20186_();
		double z = entity.m_20189_();
		// The procedure gets only the entity, not the stack or level.
		CursedWombDeathPaintingPlayerFinishesUsingItemProcedure.execute(entity);
		return retval;
	}
}
