/*
 * Drives a Game with text commands and reads the level back to check the mod's blocks. A flag
 * turns to face against the direction it is placed in and gets a block entity whose type id is the
 * block's own id. The iron pole gets no block entity. A bad command line prints one error line and
 * does not stop the lines after it.
 */
package net.mcreator.flagsthatrepresentrehoisted.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import net.mcreator.flagsthatrepresentrehoisted.block.entity.FlagOfWalesStateBlockEntity;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;
import standin.Game;

class FlagBlockTest {
	/**
	 * Game prints into this buffer, and the PrintStream flushes on each line, so the output is
	 * readable as soon as run returns.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Game game = new Game(new PrintStream(out, true, StandardCharsets.UTF_8));

	@Test
	void aFlagPlacedByAPlayerLookingEastFacesWestWithItsOwnBlockEntity() {
		// The last word is the way the placing player looks, and the flag ends up facing the
		// opposite way, here WEST.
		game.run("place flag_of_wales_state 0 64 0 east");
		BlockPos pos = new BlockPos(0, 64, 0);
		assertSame(FlagsThatRepresentModBlocks.FLAG_OF_WALES_STATE.get(), game.level.getBlockState(pos).getBlock());
		assertEquals(Direction.WEST, game.level.getBlockState(pos).getValue(FlagOfWalesStateBlock.FACING));
		BlockEntity blockEntity = assertInstanceOf(FlagOfWalesStateBlockEntity.class, game.level.getBlockEntity(pos));
		// The type's registry key is compared, not just its class, so a flag wired to another
		// flag's type would fail here.
		assertEquals(ResourceLocation.parse("flags_that_represent:flag_of_wales_state"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()));
	}

	@Test
	void theIronPoleIsAPlainBlock() {
		game.run("place iron_pole 0 63 0 north");
		BlockPos pos = new BlockPos(0, 63, 0);
		assertSame(FlagsThatRepresentModBlocks.IRON_POLE.get(), game.level.getBlockState(pos).getBlock());
		assertNull(game.level.getBlockEntity(pos));
	}

	@Test
	void aBadPlaceLinePrintsAnErrorAndTheRunGoesOn() {
		game.run("place flag_of_nowhere 0 64 0 east");
		game.run("place flag_of_wales_state 0 64 0 up");
		game.run("place iron_pole 0 64 0 north");
		// \\R matches any line break, so the count does not depend on the platform's line
		// separator.
		String[] lines = out.toString(StandardCharsets.UTF_8).split("\\R");
		// Three lines: the two errors, then the one line the successful pole placement prints,
		// whose text is not checked.
		assertEquals(3, lines.length);
		assertEquals("error: no block flag_of_nowhere", lines[0]);
		assertEquals("error: not a direction: up (north, south, east, west)", lines[1]);
		// The pole stands at 0 64 0, so the run went on after the two failed lines.
		assertSame(FlagsThatRepresentModBlocks.IRON_POLE.get(), game.level.getBlockState(new BlockPos(0, 64, 0)).getBlock());
	}

	@Test
	void everyFlagGetsABlockEntityOfItsOwnType() {
		BlockPos pos = new BlockPos(0, 64, 0);
		int flags = 0;
		for (ResourceLocation id : BuiltInRegistries.BLOCK.keySet()) {
			// Skips other namespaces and the pole, which leaves only the flags.
			if (!id.getNamespace().equals(game.loader.modId) || id.getPath().equals("iron_pole"))
				continue;
			// Every flag goes to the same spot, replacing the one placed before it.
			game.run("place " + id + " 0 64 0 south");
			Block block = BuiltInRegistries.BLOCK.getValue(id);
			BlockEntity blockEntity = game.level.getBlockEntity(pos);
			assertSame(block, game.level.getBlockState(pos).getBlock(), id.toString());
			assertNotNull(blockEntity, id.toString());
			assertEquals(id, BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(blockEntity.getType()));
			// The entity class is named after the block class, for example FlagOfWalesStateBlock
			// to FlagOfWalesStateBlockEntity.
			assertEquals(block.getClass().getSimpleName() + "Entity", blockEntity.getClass().getSimpleName());
			flags++;
		}
		assertEquals(931, flags);
	}
}
