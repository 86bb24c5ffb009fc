// Stand-in for the GT mod's copy tick: while Rika is out, a copy user (technique 5) takes floor(skill / 100) of the off-hand item as second technique.
package net.mcreator.jujutsukaisengt.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsukaisengt.init.JujutsuKaisenGt2ModMobEffects;
import net.mcreator.jujutsukaisengt.network.JujutsuKaisenGt2ModVariables;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class O3Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END)
			execute(event.player);
	}

	private static void execute(Player entity) {
		boolean rika = entity.m_21023_(JujutsuKaisenGt2ModMobEffects.RIKA_1.get());
		entity.getCapability(JujutsuKaisenGt2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.CursedTechniqueRika != rika) {
				capability.CursedTechniqueRika = rika;
				capability.syncPlayerVariables(entity);
			}
		});
		ItemStack offHand = entity.m_21206_();
		if (!rika || offHand.m_41619_())
			return;
		double skill = offHand.m_41784_().m_128459_("skill");
		entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			if (capability.PlayerCurseTechnique == 5 && skill >= 100 && capability.PlayerCurseTechnique2 != Math.floor(skill / 100)) {
				capability.PlayerCurseTechnique2 = Math.floor(skill / 100);
				capability.syncPlayerVariables(entity);
			}
		});
	}
}
