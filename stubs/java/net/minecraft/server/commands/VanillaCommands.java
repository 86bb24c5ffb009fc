// Stand-in for the vanilla commands the mod's lines and a player's setup use: effect, attribute, setblock, playsound, gamerule, advancement, give, summon.
package net.minecraft.server.commands;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class VanillaCommands {
	/**
	 * Plain words stand in for vanilla's typed arguments (resource ids, block states, integers),
	 * so syntax is checked only when a handler parses the text, and numbers are doubles that n()
	 * truncates.
	 */
	private static final ArgumentType<String> WORD = r -> r.readWord();
	private static final ArgumentType<Double> NUMBER = r -> r.readDouble();

	private static LiteralArgumentBuilder<CommandSourceStack> l(String name) {
		return Commands.m_82127_(name).requires(s -> s.m_6761_(2));
	}

	private static <T> RequiredArgumentBuilder<CommandSourceStack, T> a(String name, ArgumentType<T> type) {
		return Commands.m_82129_(name, type);
	}

	public static void register(CommandDispatcher<CommandSourceStack> d) {
		d.register(l("effect").then(l("give").then(a("targets", EntityArgument.m_91466_()).then(a("effect", WORD).executes(c -> effect(c, 30, 0))
				.then(a("seconds", NUMBER).executes(c -> effect(c, n(c, "seconds"), 0)).then(a("amplifier", NUMBER).executes(c -> effect(c, n(c, "seconds"), n(c, "amplifier"))))))))
				.then(l("clear").then(a("targets", EntityArgument.m_91466_()).executes(c -> each(c, LivingEntity::m_21219_))
						.then(a("effect", WORD).executes(c -> {
							MobEffect effect = get(ForgeRegistries.MOB_EFFECTS, c, "effect");
							return each(c, e -> e.m_21195_(effect));
						})))));
		// Unlike vanilla, get has no scale argument, modifier add knows only the add operation,
		// and an already present or absent UUID answers 0 where vanilla fails the command.
		d.register(l("attribute").then(a("target", EntityArgument.m_91449_()).then(a("attribute", WORD).then(l("get").executes(c -> {
			Entity target = EntityArgument.m_91452_(c, "target");
			double value = ((LivingEntity) target).m_21204_().m_22181_(get(ForgeRegistries.ATTRIBUTES, c, "attribute"));
			c.getSource().sendSuccess(() -> Component.m_237113_("Value of attribute " + s(c, "attribute") + " for " + target.m_7755_().getString() + " is " + value), false);
			return (int) value;
		})).then(l("modifier")
				.then(l("add").then(a("uuid", WORD).then(a("name", WORD).then(a("value", NUMBER).then(l("add").executes(c -> modifiers(c).putIfAbsent(UUID.fromString(s(c, "uuid")), c.getArgument("value", Double.class)) == null ? 1 : 0))))))
				.then(l("remove").then(a("uuid", WORD).executes(c -> modifiers(c).remove(UUID.fromString(s(c, "uuid"))) != null ? 1 : 0)))))));
		d.register(l("setblock").then(a("x", WORD).then(a("y", WORD).then(a("z", WORD).then(a("block", WORD).executes(c -> {
			Vec3 at = at(c);
			return c.getSource().m_81372_().m_7731_(BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_), get(ForgeRegistries.BLOCKS, c, "block").m_49966_(), 3) ? 1 : 0;
		}))))));
		d.register(l("playsound").then(a("sound", WORD).then(a("source", WORD).then(a("targets", EntityArgument.m_91470_())
				.executes(c -> {
					// Unlike vanilla, no sound is sent; the result is the count of living targets.
					new ResourceLocation(s(c, "sound")); // a malformed sound id is refused, as before
					return each(c, p -> true);
				})))));
		d.register(l("gamerule").then(a("rule", WORD).executes(c -> rule(c, null)).then(a("value", WORD).executes(c -> rule(c, s(c, "value"))))));
		d.register(l("advancement").then(l("grant").then(a("targets", EntityArgument.m_91470_()).then(l("only").then(a("advancement", WORD).executes(c -> {
			Advancement advancement = c.getSource().m_81377_().m_129889_().m_136041_(new ResourceLocation(s(c, "advancement")));
			if (advancement == null)
				throw new CommandSyntaxException("Unknown advancement: " + s(c, "advancement"));
			return each(c, p -> {
				for (String criterion : ((ServerPlayer) p).m_8960_().m_135996_(advancement).m_8219_())
					((ServerPlayer) p).m_8960_().m_135988_(advancement, criterion);
				return true;
			});
		}))))));
		d.register(l("give").then(a("targets", EntityArgument.m_91470_()).then(a("item", WORD).executes(c -> give(c, 1)).then(a("count", NUMBER).executes(c -> give(c, n(c, "count")))))));
		// Unlike vanilla, whose summon takes an NBT compound after the position, this stub takes a
		// health number.
		d.register(l("summon").then(a("entity", WORD).executes(c -> summon(c, c.getSource().m_81371_(), -1))
				.then(a("x", WORD).then(a("y", WORD).then(a("z", WORD).executes(c -> summon(c, at(c), -1)).then(a("health", NUMBER).executes(c -> summon(c, at(c), n(c, "health")))))))));
	}

	private static String s(CommandContext<CommandSourceStack> c, String name) {
		return c.getArgument(name, String.class);
	}

	private static int n(CommandContext<CommandSourceStack> c, String name) {
		return c.getArgument(name, Double.class).intValue();
	}

	private static <V> V get(IForgeRegistry<V> registry, CommandContext<CommandSourceStack> c, String name) throws CommandSyntaxException {
		V value = ResourceLocation.m_135820_(s(c, name)) == null ? null : registry.getValue(new ResourceLocation(s(c, name)));
		if (value == null)
			throw new CommandSyntaxException("Unknown " + name + ": " + s(c, name));
		return value;
	}

	/** How many living targets the action changed. */
	private static int each(CommandContext<CommandSourceStack> c, Predicate<LivingEntity> action) throws CommandSyntaxException {
		int count = 0;
		for (Entity target : EntityArgument.m_91461_(c, "targets"))
			if (target instanceof LivingEntity living && action.test(living))
				count++;
		return count;
	}

	private static Vec3 at(CommandContext<CommandSourceStack> c) {
		Vec3 from = c.getSource().m_81371_();
		return new Vec3(coord(s(c, "x"), from.f_82479_), coord(s(c, "y"), from.f_82480_), coord(s(c, "z"), from.f_82481_));
	}

	private static double coord(String word, double from) {
		// Unlike vanilla, caret (^) local coordinates are not understood, and whole numbers are
		// not centred on the block as vanilla's summon does.
		return word.startsWith("~") ? from + (word.length() > 1 ? Double.parseDouble(word.substring(1)) : 0) : Double.parseDouble(word);
	}

	private static int effect(CommandContext<CommandSourceStack> c, int seconds, int amplifier) throws CommandSyntaxException {
		MobEffect effect = get(ForgeRegistries.MOB_EFFECTS, c, "effect");
		return each(c, e -> e.m_7292_(new MobEffectInstance(effect, seconds * 20, amplifier, false, true)));
	}

	private static Map<UUID, Double> modifiers(CommandContext<CommandSourceStack> c) throws CommandSyntaxException {
		if (!(EntityArgument.m_91452_(c, "target") instanceof LivingEntity living))
			throw new CommandSyntaxException("Target is not a living entity");
		return living.m_21204_().modifiers.computeIfAbsent(get(ForgeRegistries.ATTRIBUTES, c, "attribute"), key -> new LinkedHashMap<>());
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private static int rule(CommandContext<CommandSourceStack> c, String value) throws CommandSyntaxException {
		GameRules.Key key = GameRules.KEYS.get(s(c, "rule"));
		if (key == null)
			throw new CommandSyntaxException("Unknown game rule: " + s(c, "rule"));
		GameRules.Value rule = c.getSource().m_81377_().m_129900_().m_46170_(key);
		if (value != null)
			rule.set(value);
		c.getSource().sendSuccess(() -> Component.m_237113_("Gamerule " + s(c, "rule") + " is " + (value == null ? "currently" : "now") + " set to: " + rule), true);
		// Vanilla returns the rule's own command result; this stub always returns 1.
		return 1;
	}

	private static int give(CommandContext<CommandSourceStack> c, int count) throws CommandSyntaxException {
		Item item = get(ForgeRegistries.ITEMS, c, "item");
		return each(c, p -> ((ServerPlayer) p).m_150109_().m_36054_(new ItemStack(item, count)));
	}

	private static int summon(CommandContext<CommandSourceStack> c, Vec3 at, int health) throws CommandSyntaxException {
		Entity entity = get(ForgeRegistries.ENTITY_TYPES, c, "entity").m_20615_(c.getSource().m_81372_());
		entity.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		if (health >= 0 && entity instanceof LivingEntity living)
			living.m_21153_(health);
		c.getSource().m_81372_().m_7967_(entity);
		return 1;
	}
}
