/*
 * Steps the entity's KAGSelect value through 0, 1 and 2, which index the labels Everyone, Others
 * and Yourself. The chosen label is then shown to a player on the server side.
 */
package net.mcreator.jujutsufin.procedures;

import java.util.ArrayList;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KaoriSelectTypeProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ArrayList<String> kag = new ArrayList<>();
		kag.add("Everyone");
		kag.add("Others");
		kag.add("Yourself");
		// sneaking cycles backwards, otherwise forwards; wraps around the three options
		entity.getPersistentData().m_128347_("KAGSelect", (entity.getPersistentData().m_128459_("KAGSelect") + ((entity.m_6144_()) ? -1 : 1)));
		// A missing key reads as 0, so the first plain press gives 1, Others. From 0, a sneaking
		// press gives -1, which wraps to 2, Yourself.
		if (entity.getPersistentData().m_128459_("KAGSelect") <= -1) {
			entity.getPersistentData().m_128347_("KAGSelect", 2);
		} else if (entity.getPersistentData().m_128459_("KAGSelect") >= 3) {
			entity.getPersistentData().m_128347_("KAGSelect", 0);
		}
		// The true flag puts the label on the action bar rather than in chat.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_((kag).get((int) entity.getPersistentData().m_128459_("KAGSelect"))), true);
	}
}
