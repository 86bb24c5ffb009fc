/*
 * Runs when the beast effect ends and undoes or penalises its state through server commands. Each
 * command runs as the entity, at its position and rotation, with permission level 4. In order, the
 * commands remove an armor attribute modifier identified by a fixed UUID, give 60 seconds of
 * slowness at amplifier 4, 60 seconds of jujutsucraft:cooldown_time, and 60 seconds of weakness at
 * amplifier 2. The REIKI_BEAST effect is then removed directly.
 */
package net.mcreator.jujutsufin.procedures;

import net.mcreator.jujutsufin.init.JujutsufinModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class KirinBeastEffectEndedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Each command is guarded on its own, so none of them run when m_5776_ is true or when the
		// entity has no server. Because every source uses @s, each command targets only this
		// entity.
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("attribute @s minecraft:generic.armor modifier remove 0d9a7388-fcea-4cc7-8040-cdcd3c72cc4b"));
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("effect give @s minecraft:slowness 60 4"));
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("effect give @s jujutsucraft:cooldown_time 60"));
		if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
			entity.m_20194_().m_129892_().m_230957_(
					new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel ? (ServerLevel) entity.m_9236_() : null, 4,
							entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
					("effect give @s minecraft:weakness 60 2"));
		// Removing the effect is not part of that guard. It runs for any LivingEntity, even where
		// the commands were skipped.
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsufinModMobEffects.REIKI_BEAST.get());
	}
}
