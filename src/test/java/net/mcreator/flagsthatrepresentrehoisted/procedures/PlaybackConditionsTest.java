/*
 * Calls the playback condition procedures directly, as a flag's renderer would, and checks which
 * hold for flags in known surroundings. The pole conditions follow the blocks above and below and
 * the poleRemoved value the pole remover sets. The wave conditions follow whether the flag is
 * roofed and whether it rains, and the numbered FlagAnim conditions follow the animation the flag
 * rig chose for the player. Each helper returns one row of booleans in a fixed order, so one
 * assertion checks a whole row.
 */
package net.mcreator.flagsthatrepresentrehoisted.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import org.junit.jupiter.api.Test;
import standin.Game;

class PlaybackConditionsTest {
	private final Game game = new Game(new PrintStream(OutputStream.nullOutputStream()));

	/** IronPole, IronPoleSide, IronPoleTop for the flag at a position, in its own level as its renderer calls them. */
	private List<Boolean> poles(BlockPos pos) {
		// The level comes from the flag's block entity, as its renderer would get it.
		BlockEntity flag = game.level.getBlockEntity(pos);
		// Integer coordinates go in as doubles; IronPoleTop, for one, turns them back with
		// BlockPos.containing, which floors each to the same block.
		return List.of(IronPolePlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()),
				IronPoleSidePlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()),
				IronPoleTopPlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()));
	}

	/** FlagStill1R2, FlagAnim0, FlagAnim1 for the flag at a position. */
	private List<Boolean> waves(BlockPos pos) {
		BlockEntity flag = game.level.getBlockEntity(pos);
		return List.of(FlagStill1R2PlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()),
				FlagAnim0PlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()),
				FlagAnim1PlaybackConditionProcedure.execute(flag.getLevel(), pos.getX(), pos.getY(), pos.getZ()));
	}

	@Test
	void poleConditionsFollowTheBlocksAroundAndThePoleRemover() {
		game.run("place iron_pole 0 63 0 north");
		game.run("place flag_of_wales_state 0 64 0 north");
		game.run("place flag_of_wales_state 2 64 0 north");
		game.run("place iron_pole 2 65 0 north");
		BlockPos standing = new BlockPos(0, 64, 0);
		BlockPos hanging = new BlockPos(2, 64, 0);
		// A pole below and air above: IronPole and IronPoleTop hold, IronPoleSide does not.
		assertEquals(List.of(true, false, true), poles(standing));
		// A pole above and nothing below: only IronPoleSide holds. IronPoleTop fails because the
		// block above is not empty.
		assertEquals(List.of(false, true, false), poles(hanging));
		for (BlockPos pos : List.of(standing, hanging)) {
			// The pole remover sets poleRemoved, after which all three fail, IronPoleTop through
			// its poleRemoved check.
			assertEquals(InteractionResult.SUCCESS, FlagsThatRepresentModItems.POLE_REMOVER.get().useOn(new UseOnContext(game.level, game.player, pos)));
			assertEquals(List.of(false, false, false), poles(pos));
		}
	}

	@Test
	void waveConditionsFollowTheSkyAndTheRain() {
		game.run("place flag_of_wales_state 0 64 0 north");
		game.run("place flag_of_wales_state 2 64 0 north");
		// A pole six blocks above roofs the second flag; the first has open sky.
		game.run("place iron_pole 2 70 0 north");
		BlockPos open = new BlockPos(0, 64, 0);
		BlockPos roofed = new BlockPos(2, 64, 0);
		assertEquals(List.of(false, true, false), waves(open));
		// A roofed flag holds still whether or not it rains.
		assertEquals(List.of(true, false, false), waves(roofed));
		game.run("rain on");
		// Rain moves the open flag from FlagAnim0 to FlagAnim1.
		assertEquals(List.of(false, false, true), waves(open));
		assertEquals(List.of(true, false, false), waves(roofed));
	}

	@Test
	void eachPlayerConditionPlaysOnlyTheAnimationTheRigChose() {
		// Twenty conditions in the rig's order, 2 to 12 and 14 to 22, with no 13.
		List<Predicate<Entity>> conditions = List.of(FlagAnim2PlaybackConditionProcedure::execute, FlagAnim3PlaybackConditionProcedure::execute, FlagAnim4PlaybackConditionProcedure::execute,
				FlagAnim5PlaybackConditionProcedure::execute, FlagAnim6PlaybackConditionProcedure::execute, FlagAnim7PlaybackConditionProcedure::execute, FlagAnim8PlaybackConditionProcedure::execute,
				FlagAnim9PlaybackConditionProcedure::execute, FlagAnim10PlaybackConditionProcedure::execute, FlagAnim11PlaybackConditionProcedure::execute, FlagAnim12PlaybackConditionProcedure::execute,
				FlagAnim14PlaybackConditionProcedure::execute, FlagAnim15PlaybackConditionProcedure::execute, FlagAnim16PlaybackConditionProcedure::execute, FlagAnim17PlaybackConditionProcedure::execute,
				FlagAnim18PlaybackConditionProcedure::execute, FlagAnim19PlaybackConditionProcedure::execute, FlagAnim20PlaybackConditionProcedure::execute, FlagAnim21PlaybackConditionProcedure::execute,
				FlagAnim22PlaybackConditionProcedure::execute);
		List<Boolean> none = conditions.stream().map(c -> false).toList();
		// A player the rig has not touched matches none of them.
		assertEquals(none, conditions.stream().map(c -> c.test(game.player)).toList());
		// A null entity gives false for every condition rather than throwing.
		assertEquals(none, conditions.stream().map(c -> c.test(null)).toList());
		// The rig moves the choice on 2, 3 ... 12, 14 ... 22: the order of the list.
		for (int chosen = 0; chosen < conditions.size(); chosen++) {
			// Each use moves the choice one step on, so after the first use (value 2) only index 0
			// holds, and after the twelfth (value 14) only index 11.
			FlagsThatRepresentModItems.FLAG_RIG.get().use(game.level, game.player, InteractionHand.MAIN_HAND);
			List<Boolean> expected = new ArrayList<>(none);
			expected.set(chosen, true);
			assertEquals(expected, conditions.stream().map(c -> c.test(game.player)).toList(), "choice " + chosen);
		}
	}
}
