// Stand-in for the GT mod's game rules about copying techniques.
package net.mcreator.jujutsukaisengt.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuKaisenGt2ModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> GT_ORIGINAL_COPY = GameRules.m_46189_("gtOriginalCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_LIMIT_COPY = GameRules.m_46189_("gtLimitCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> GT_MAHORAGA_COPY = GameRules.m_46189_("gtMahoragaCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> GT_DOMAIN_COPY = GameRules.m_46189_("gtDomainCopy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(false));
}
