/*
 * Builds a FlagBlockEntity for the given position and state using the type held by
 * FLAG_OF_PRUSSIA_1892, with all remaining behaviour inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussia1892BlockEntity extends FlagBlockEntity {
	public FlagOfPrussia1892BlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_1892.get(), pos, state);
	}
}
