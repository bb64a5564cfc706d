/*
 * Ties a FlagBlockEntity to the FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL_JACK type: the constructor
 * fetches that entry via get() and passes it upward together with position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfUnitedStatesOfAmericaNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfUnitedStatesOfAmericaNavalJackBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_UNITED_STATES_OF_AMERICA_NAVAL_JACK.get(), pos, state);
	}
}
