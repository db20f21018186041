/*
 * Server-side block carving gated by the moduloYujiDestroyBlocks game rule: over the same 39-wide,
 * 5-tall box around (x, y, z) it clears any fluid, then clears blocks 1 to 4 from the entity whose
 * rounded y+z sum is even, except bedrock, giving a striped shell along x around an untouched
 * core.
 */
package com.tortarex.huraganscursedfateaddon.procedures;

import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModGameRules;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class A3WallsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(ModuloYujiUltraminModGameRules.MODULO_YUJI_DESTROY_BLOCKS)) {
			int _shapeRadius = 19;
			int _shapeHeight = 2;
			for (int _iy = -_shapeHeight; _iy <= _shapeHeight; _iy++) {
				for (int _ix = -_shapeRadius; _ix <= _shapeRadius; _ix++) {
					for (int _iz = -_shapeRadius; _iz <= _shapeRadius; _iz++) {
						// Because the shell lies within 4 of the entity, farther positions only
						// get the fluid step, and on the client nothing runs at all.
						if (!world.m_5776_()) {
							BlockPos _bp = new BlockPos((int) (x + _ix), (int) (y + _iy), (int) (z + _iz));
							BlockState _bs = world.m_8055_(_bp);
							// remove any fluid in the area
							if (!_bs.m_60819_().m_76178_())
								world.m_7731_(_bp, Blocks.f_50016_.m_49966_(), 3);
							// carve alternating stripes in a shell around the entity, sparing bedrock
							if ((new Vec3((x + _ix), (y + _iy), (z + _iz)).m_82554_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())))) <= 4
									&& ((new Vec3((x + _ix), (y + _iy), (z + _iz)).m_82554_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_())))) >= 1)
									&& ((Math.round((y + _iy)) + Math.round((z + _iz))) % 2 == 0) && !(world
											.m_8055_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz))).m_60734_() == Blocks.f_50752_)) {
								// Example: a block 0.5 from the entity fails the >= 1 test and
								// stays; one 3 away with rounded y 64 and z 10 sums to 74, even,
								// so it is cleared.
								world.m_7731_(BlockPos.m_274561_((x + _ix), (y + _iy), (z + _iz)), Blocks.f_50016_.m_49966_(), 3);
							}
						}
					}
				}
			}
		}
	}
}
