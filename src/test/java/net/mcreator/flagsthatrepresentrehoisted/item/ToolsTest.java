/*
 * Uses each of the mod's three tools through Game commands and reads back the level, the player's
 * persistent data or the printed result line. The turning wrench turns a flag's FACING, and the
 * pole remover toggles poleRemoved in the flag's block entity data. The flag rig steps the
 * player's flagAnimation value through a fixed cycle. The wrench and the remover give PASS on an
 * iron pole.
 */
package net.mcreator.flagsthatrepresentrehoisted.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import net.mcreator.flagsthatrepresentrehoisted.block.FlagBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import org.junit.jupiter.api.Test;
import standin.Game;

class ToolsTest {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final Game game = new Game(new PrintStream(bytes, true, StandardCharsets.UTF_8));
	private final BlockPos pos = new BlockPos(0, 64, 0);

	/** Runs a line and returns what it printed. */
	private String run(String line) {
		// Reset first so that the returned text holds only this line's output; trim drops the
		// trailing line break.
		bytes.reset();
		game.run(line);
		return bytes.toString(StandardCharsets.UTF_8).trim();
	}

	@Test
	void turningWrenchTurnsAFlagAQuarterTurnClockwise() {
		// Placed looking south, the flag faces north, so four clockwise quarter turns give east,
		// south, west and north again.
		run("place flag_of_wales_state 0 64 0 south");
		for (Direction facing : List.of(Direction.EAST, Direction.SOUTH, Direction.WEST, Direction.NORTH)) {
			run("use turning_wrench 0 64 0");
			assertEquals(facing, game.level.getBlockState(pos).getValue(FlagBlock.FACING));
		}
	}

	@Test
	void poleRemoverTakesTheFlagsPoleAwayAndPutsItBack() {
		run("place grey_flag 0 64 0 north");
		// The line gives the result, the block state and the poleRemoved value; facing=south
		// because the flag was placed looking north.
		assertEquals("used flags_that_represent:pole_remover on 0 64 0: SUCCESS, Block{flags_that_represent:grey_flag}{facing=south}, poleRemoved true", run("use pole_remover 0 64 0"));
		// A second use sets poleRemoved back to false.
		run("use pole_remover 0 64 0");
		assertFalse(game.level.getBlockEntity(pos).getPersistentData().getBoolean("poleRemoved"));
	}

	@Test
	void wrenchAndRemoverChangeNothingOnAnIronPole() {
		run("place iron_pole 0 64 0 north");
		// The pole has no FACING and no block entity, so neither tool acts on it.
		assertEquals("used flags_that_represent:turning_wrench on 0 64 0: PASS, Block{flags_that_represent:iron_pole}", run("use turning_wrench 0 64 0"));
		assertEquals("used flags_that_represent:pole_remover on 0 64 0: PASS, Block{flags_that_represent:iron_pole}", run("use pole_remover 0 64 0"));
	}

	@Test
	void flagRigMovesTheUsersFlagAnimationRoundItsCycle() {
		List<Double> seen = new ArrayList<>();
		// Starting from 0, twenty uses step through 2 to 12 and 14 to 22, skipping 13, and the
		// twenty-first wraps back to 0.
		for (int i = 0; i < 21; i++) {
			run("use flag_rig");
			seen.add(game.player.getPersistentData().getDouble("flagAnimation"));
		}
		assertEquals(List.of(2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0, 11.0, 12.0, 14.0, 15.0, 16.0, 17.0, 18.0, 19.0, 20.0, 21.0, 22.0, 0.0), seen);
	}

	@Test
	void useRejectsAnUnknownItemAndAPlaceWithNoBlock() {
		// An unknown item is rejected before any position is looked at; with no block at the
		// position the wrench is not used.
		assertEquals("error: no item flag_wrench", run("use flag_wrench"));
		assertEquals("error: no block at 0 64 0", run("use turning_wrench 0 64 0"));
	}
}
