/*
 * Declares the boolean game rule, defaulting to true, that both wall procedures check before they
 * remove any fluids or blocks.
 */
package com.tortarex.huraganscursedfateaddon.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModuloYujiUltraminModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> MODULO_YUJI_DESTROY_BLOCKS = GameRules.m_46189_("moduloYujiDestroyBlocks", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
