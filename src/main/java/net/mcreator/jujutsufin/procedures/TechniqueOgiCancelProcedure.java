/*
 * Handles a long press tracked by the PRESS_Z flag in persistent data. Each call while the flag is
 * set raises the counter cnt1 and shows a shrinking bar in the action bar. Once cnt1 reaches 20
 * with Blazing Courage in the main hand, the cursed technique effect is removed and the item
 * becomes the Ogi sword carrying the old item's NBT. The technique-change procedure then runs. A
 * call without the flag blanks the action bar and removes the effect.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class TechniqueOgiCancelProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack Itemuse = ItemStack.f_41583_;
		String Message = "";
		// Itemuse keeps the original main-hand stack even after the hand is replaced below, and
		// the NBT copy relies on that.
		Itemuse = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if ((entity.getPersistentData().m_128471_("PRESS_Z"))) {
			{
				double _setval = entity.getPersistentData().m_128459_("cnt1") + 1;
				entity.getPersistentData().m_128347_("cnt1", _setval);
			}
			Message = Component.m_237115_("jujutsu.message.long_press").getString();
			// Frame the message with squares that shrink as the hold counter rises
			for (int index0 = 0; index0 < (int) Math.round(((20 - entity.getPersistentData().m_128459_("cnt1")) * 0.25)); index0++) {
				// For example, cnt1 = 1 gives round(4.75) = 5 pairs, cnt1 = 18 gives round(0.5) =
				// 1, and cnt1 of 19 or more gives none.
				Message = ("\u25a0" + Message + "\u25a0");
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(Message), (true));
			// Once the sword replaces Blazing Courage, the item check below fails, so later calls
			// past 20 only redraw the bar.
			if (entity.getPersistentData().m_128459_("cnt1") >= 20) {
				if (Itemuse.m_41720_() == JujutsucraftModItems.BLAZING_COURAGE.get()) {
					{
						if (entity instanceof LivingEntity _entity)
							_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("")), (true));
					{
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(JujutsucraftModItems.SWORD_OGI.get());
							_setstack.m_41764_(1);
							_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.m_150109_().m_6596_();
						}
					}
					{
						// The tag is read from the old stack and its copy is set on whatever the
						// main hand now holds, which is the new sword; an old stack without a tag
						// leaves the sword untagged.
						CompoundTag _nbtTag = Itemuse.m_41783_();
						if (_nbtTag != null)
							(entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41751_(_nbtTag.m_6426_());
					}
					KeyChangeTechniqueOnKeyPressedProcedure.execute(world, x, y, z, entity);
				}
			}
		} else {
			// Message is still empty on this path, so the message sent is blank.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((Message)), (true));
			{
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			}
		}
	}
}
