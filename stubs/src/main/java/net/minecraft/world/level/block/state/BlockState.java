// Stand-in for Minecraft's BlockState: a block with its fluid.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.FluidState;

public record BlockState(Block block, FluidState fluid) {
	public Block m_60734_() {
		return block;
	}

	public FluidState m_60819_() {
		return fluid;
	}
}
