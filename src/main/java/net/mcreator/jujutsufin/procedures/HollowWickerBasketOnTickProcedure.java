/*
 * Runs one step of an active ability on an entity. It charges curse power, draws three particle
 * rings, picks side effects from nearby domains and the player's flags, and ends the ability when
 * a stop condition holds. Every command runs on the server only, as the entity itself at
 * permission level 4, so @s is that entity. giveSimpleDomain and giveUnstable both start true and
 * are only ever cleared. The final stop check reads live effect, health and curse-power values
 * rather than either flag.
 */
package net.mcreator.jujutsufin.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsufin.init.JujutsufinModGameRules;
import net.mcreator.jujutsufin.init.JujutsufinModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HollowWickerBasketOnTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double loop = 0;
		boolean giveSimpleDomain = true;
		boolean giveUnstable = true;
		{
			Entity _ent = entity;
			// Passes -2.25 to jjc_cursepower for the entity itself before any check, so this
			// charge also applies on the call where the ability ends below.
			if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
				_ent.m_20194_().m_129892_().m_230957_(
						new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
						"jjc_cursepower -2.25 @s");
		}
		// three particle rings of radius 0.8 around the entity, one per axis (2 degrees per step)
		for (int index0 = 0; index0 < 180; index0++) {
			// Horizontal ring at y+1. At loop 45 the angle is 0.0349 × 45 ≈ π/2, giving the point
			// (x, y+1, z+0.8). The next two rings stand upright in the x-y and y-z planes.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JujutsufinModParticleTypes.WICKER_BASKET_PARTICLE.get(), x + Math.cos(0.03490658503988659 * loop) * 0.8, y + 1, z + Math.sin(0.03490658503988659 * loop) * 0.8, 1, 0, 0,
						0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JujutsufinModParticleTypes.WICKER_BASKET_PARTICLE.get(), x + Math.cos(0.03490658503988659 * loop) * 0.8, y + 1 + Math.sin(0.03490658503988659 * loop) * 0.8, z, 1, 0, 0,
						0, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JujutsufinModParticleTypes.WICKER_BASKET_PARTICLE.get(), x, y + 1 + Math.cos(0.03490658503988659 * loop) * 0.8, z + Math.sin(0.03490658503988659 * loop) * 0.8, 1, 0, 0, 0, 0);
			loop = loop + 1;
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box reaches 25 blocks each way, a 50-block cube rather than a sphere. The distance
			// sort does not change the result, since any single match clears giveSimpleDomain.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(25.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Only other living entities count, and only when they have DOMAIN_EXPANSION and
				// their persistent domain_floor string is exactly minecraft:air.
				if (entity != entityiterator && entityiterator instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())
						&& entityiterator.getPersistentData().m_128461_("domain_floor").equals("minecraft:air")) {
					giveSimpleDomain = false;
				}
			}
		}
		// The simple_domain effect lasts 1 second at amplifier 0, so it persists only while this
		// method keeps being called with no matching domain nearby.
		if (giveSimpleDomain == true) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"effect give @s jujutsucraft:simple_domain 1 0");
			}
		}
		// A missing capability falls back to default PlayerVariables instead of failing. Unstable
		// is skipped only when both the sukuna flag and the SUKUNA_HWB_CASTING game rule are true.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).flag_sukuna == true
				&& world.m_6106_().m_5470_().m_46207_(JujutsufinModGameRules.SUKUNA_HWB_CASTING)) {
			giveUnstable = false;
		}
		if (giveUnstable == true) {
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"effect give @s jujutsucraft:unstable 1 0");
			}
		}
		// Stops the ability if the entity has its own domain expansion, is at or below half
		// health, or has 500 curse power or less. With 20 max health, 10 health already stops it.
		// A non-living entity compares -1 against -1 / 2 = -0.5, so it always stops.
		if ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) || ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21233_() : -1) / 2)
				|| (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower <= 500)) {
			{
				// The ability effect is cleared first, then a 90-second cooldown at amplifier 255
				// is given.
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"effect clear @s jujutsufin:hollow_wicker_basket");
			}
			{
				Entity _ent = entity;
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"effect give @s jujutsufin:hwb_cooldown 90 255");
			}
		}
	}
}
