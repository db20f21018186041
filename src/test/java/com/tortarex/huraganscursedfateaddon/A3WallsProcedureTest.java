/*
 * Checks the two wall procedures on a prepared box five blocks tall and 39 blocks wide each way
 * around (50, 64, 50). Afterwards every block must be the default state of f_50016_ when the game
 * rule is on, the block is not f_50752_, and either the pattern carves there or the block was
 * water; with the rule off, every block must be left unchanged. Each pattern predicts the cuts of
 * one procedure.
 */
package com.tortarex.huraganscursedfateaddon;

import static org.junit.jupiter.api.Assertions.*;

import com.tortarex.huraganscursedfateaddon.init.ModuloYujiUltraminModGameRules;
import com.tortarex.huraganscursedfateaddon.procedures.A3Walls2Procedure;
import com.tortarex.huraganscursedfateaddon.procedures.A3WallsProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class A3WallsProcedureTest {
	/**
	 * Lets both procedures' static execute methods be passed as method references.
	 */
	interface Walls {
		void execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	/** Where a pattern carves, by offset from the entity. */
	interface Pattern {
		/**
		 * Gets the offset from the entity and the absolute position, so a pattern can test
		 * distance and parity in one call.
		 */
		boolean carves(int dx, int dy, int dz, int x, int y, int z);
	}

	/**
	 * Example: offset (2, 0, 0) is at distance 2 with y + z = 64 + 50 = 114, even, so it is
	 * carved; offset (1, 0, 1) has 64 + 51 = 115, odd, so it is not.
	 */
	static final Pattern SHELL = (dx, dy, dz, x, y, z) -> Math.sqrt(dx * dx + dy * dy + dz * dz) >= 1 && Math.sqrt(dx * dx + dy * dy + dz * dz) <= 4
			&& (y + z) % 2 == 0;
	/**
	 * The box's corner (19, 2, 19) lies about 26.9 blocks away, so corners stay uncarved even
	 * where x + y is even.
	 */
	static final Pattern STRIPES = (dx, dy, dz, x, y, z) -> Math.sqrt(dx * dx + dy * dy + dz * dz) <= 20 && (x + y) % 2 == 0;

	@BeforeAll
	static void load() throws Exception {
		// Loads the mod once for the class, as a dedicated server does, so the game rule exists
		// before any test sets it.
		ModLoader.load(Dist.DEDICATED_SERVER);
	}

	/** Runs the walls on solid ground with some water and bedrock around (50, 64, 50) and checks every block of the box. */
	static void carve(Walls walls, boolean rule, Pattern pattern) {
		MinecraftServer server = new MinecraftServer();
		Level level = server.level;
		// The rule is set before the procedure runs, since the expectations below depend on it.
		level.m_6106_().m_5470_().getRule(ModuloYujiUltraminModGameRules.MODULO_YUJI_DESTROY_BLOCKS).set(rule);
		ServerPlayer entity = new ServerPlayer(server.level, "Walls", 0);
		entity.setPos(50, 64, 50);
		for (int dy = -2; dy <= 2; dy++)
			for (int dx = -19; dx <= 19; dx++)
				for (int dz = -19; dz <= 19; dz++)
					level.m_7731_(new BlockPos(50 + dx, 64 + dy, 50 + dz), before(dx, dz), 3);
		// The procedure gets the entity's exact position as its centre.
		walls.execute(level, 50, 64, 50, entity);
		for (int dy = -2; dy <= 2; dy++)
			for (int dx = -19; dx <= 19; dx++)
				for (int dz = -19; dz <= 19; dz++) {
					BlockState before = before(dx, dz), expected = before;
					// The f_50752_ test comes first, so those blocks are spared even where the
					// pattern carves; water is expected cleared even outside the pattern.
					if (rule && before.m_60734_() != Blocks.f_50752_ && (pattern.carves(dx, dy, dz, 50 + dx, 64 + dy, 50 + dz) || before.m_60734_() == Blocks.WATER))
						expected = Blocks.f_50016_.m_49966_();
					// The message gives the offsets, to locate a failing block.
					assertEquals(expected, level.m_8055_(new BlockPos(50 + dx, 64 + dy, 50 + dz)), dx + " " + dy + " " + dz);
				}
	}

	static BlockState before(int dx, int dz) {
		// Example: (3, 5) is f_50752_, since the dx test wins; (1, -5) is water, because Java's -5
		// % 5 is 0; (1, 2) is stone.
		return (dx % 3 == 0 ? Blocks.f_50752_ : dz % 5 == 0 ? Blocks.WATER : Blocks.STONE).m_49966_();
	}

	@Test
	void eachPatternCarvesAirSparesBedrockAndClearsWater() {
		carve(A3WallsProcedure::execute, true, SHELL);
		carve(A3Walls2Procedure::execute, true, STRIPES);
	}

	@Test
	void withTheRuleOffNothingChanges() {
		carve(A3WallsProcedure::execute, false, SHELL);
		carve(A3Walls2Procedure::execute, false, STRIPES);
	}
}
