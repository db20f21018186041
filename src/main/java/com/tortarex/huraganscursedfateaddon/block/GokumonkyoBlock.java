/*
 * Defines a block with no behavior of its own, built from BlockBehaviour.Properties.m_284310_().
 */
package com.tortarex.huraganscursedfateaddon.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class GokumonkyoBlock extends Block {
	public GokumonkyoBlock() {
		super(BlockBehaviour.Properties.m_284310_());
	}
}
