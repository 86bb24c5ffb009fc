// Stand-in for Minecraft's player Inventory: 36 main slots (the first 9 the hotbar), 4 armor slots and the offhand.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
	public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.f_41583_));
	public final List<ItemStack> f_35976_ = new ArrayList<>(Collections.nCopies(1, ItemStack.f_41583_));
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	/** Merges into matching stacks, then the first empty main slot; the added count is taken from the given stack. */
	public boolean m_36054_(ItemStack stack) {
		int before = stack.m_41613_();
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && Objects.equals(slot.m_41783_(), stack.m_41783_())) {
				int moved = Math.min(stack.m_41613_(), slot.m_41720_().m_41459_() - slot.m_41613_());
				if (moved > 0) {
					slot.m_41764_(slot.m_41613_() + moved);
					stack.m_41774_(moved);
				}
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
			if (f_35974_.get(i).m_41619_()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		}
		if (stack.m_41613_() != before)
			m_6596_();
		return stack.m_41613_() < before;
	}

	/** Removes up to max matching items (all when max < 0; counts only when max is 0) from this inventory, then the crafting slots. */
	public int m_36022_(Predicate<ItemStack> filter, int max, Container craftSlots) {
		int found = clearOrCount(this, filter, max, max == 0);
		return found + clearOrCount(craftSlots, filter, max - found, max == 0);
	}

	private static int clearOrCount(Container container, Predicate<ItemStack> filter, int max, boolean countOnly) {
		int found = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (stack.m_41619_() || !filter.test(stack))
				continue;
			int n = countOnly ? stack.m_41613_() : max - found < 0 ? stack.m_41613_() : Math.min(max - found, stack.m_41613_());
			if (!countOnly) {
				stack.m_41774_(n);
				if (n > 0 && stack.m_41619_())
					container.m_6836_(i, ItemStack.f_41583_);
			}
			found += n;
		}
		return found;
	}

	private List<ItemStack> compartment(int[] slot) {
		for (List<ItemStack> list : List.of(f_35974_, f_35975_, f_35976_)) {
			if (slot[0] < list.size())
				return list;
			slot[0] -= list.size();
		}
		throw new IndexOutOfBoundsException("Inventory slot out of range");
	}

	@Override
	public int m_6643_() {
		return f_35974_.size() + f_35975_.size() + f_35976_.size();
	}

	@Override
	public ItemStack m_8020_(int index) {
		int[] slot = {index};
		return compartment(slot).get(slot[0]);
	}

	@Override
	public void m_6836_(int index, ItemStack stack) {
		int[] slot = {index};
		compartment(slot).set(slot[0], stack);
	}

	/** Nothing to notify in this host. */
	@Override
	public void m_6596_() {
	}
}
