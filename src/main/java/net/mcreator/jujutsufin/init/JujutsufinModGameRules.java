/*
 * Declares seventeen game rule keys, ten boolean and seven integer, each created through
 * GameRules.m_46189_ from a string name, the PLAYER category and a value object built from a
 * literal. The keys are built in static initializers, so they exist once the class is first
 * initialized.
 */
package net.mcreator.jujutsufin.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsufinModGameRules {
	/**
	 * The string passed first is the identifier a rule is stored and addressed by, so renaming it
	 * separates the rule from values already set under the old name; the Java field name can
	 * change freely.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> SUKUNA_HWB_CASTING = GameRules.m_46189_("sukunaHWBCasting", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUFIN_RCT_BURNOUT = GameRules.m_46189_("jujutsufinRCTBurnout", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> KENJAKU_KEEP_TECHNIQUES = GameRules.m_46189_("kenjakuKeepTechniques", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * The name prefixes vary (jujutsufin, jujutsuFIN, or none), and since the strings are
	 * identifiers they must be referenced exactly as written here.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSU_FIN_ALLOWJJCTYPE = GameRules.m_46189_("jujutsuFINAllowjjctype",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUFIN_VEILS = GameRules.m_46189_("jujutsufinVeils", GameRules.Category.PLAYER,
			GameRules.BooleanValue.m_46250_(true));
	/**
	 * Integer rules build their value through GameRules.IntegerValue.m_46312_ where the boolean
	 * ones use m_46250_; this one is built from 35.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSU_FIN_VEILS_RADIUS = GameRules.m_46189_("jujutsuFINVeilsRadius", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(35));
	public static final GameRules.Key<GameRules.BooleanValue> YUJI_BLOOD_MANIPULATION = GameRules.m_46189_("yujiBloodManipulation",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Built from 998; nothing in this class limits the range of any integer rule.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_BLACK_FLASH_CHANCE = GameRules.m_46189_("jujutsufinBlackFlashChance",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(998));
	public static final GameRules.Key<GameRules.BooleanValue> KASHIMO_GIVE_DOMAIN = GameRules.m_46189_("kashimoGiveDomain",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> KASHIMO_MBA_DEATH = GameRules.m_46189_("kashimoMBADeath",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_SIX_EYES_MULTIPLIER = GameRules.m_46189_("jujutsufinSixEyesMultiplier", GameRules.Category.PLAYER,
			GameRules.IntegerValue.m_46312_(1));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_SUKUNA_MULTIPLIER = GameRules.m_46189_("jujutsufinSukunaMultiplier",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(5));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_FATIGUE_GAIN_RATE = GameRules.m_46189_("jujutsufinFatigueGainRate",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(20));
	/**
	 * Only this rule and kenjakuKeepTechniques are built from false; the other eight boolean rules
	 * use true.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUFIN_SUKUNA_PVP = GameRules.m_46189_("jujutsufinSukunaPVP",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_BURNOUT_COST = GameRules.m_46189_("jujutsufinBurnoutCost",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(30));
	public static final GameRules.Key<GameRules.IntegerValue> JUJUTSUFIN_RCT_COST = GameRules.m_46189_("jujutsufinRCTCost",
			GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> JUJUTSUFIN_RCT_OUTPUT = GameRules.m_46189_("jujutsufinRCTOutput",
			GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}
