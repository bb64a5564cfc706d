/*
 * Adds only a constructor to FlagBlockEntity, passing it the FLAG_OF_SAINT_BARTHELEMY type from
 * FlagsThatRepresentModBlockEntities together with the given position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintBarthelemyBlockEntity extends FlagBlockEntity {
	public FlagOfSaintBarthelemyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_BARTHELEMY.get(), pos, state);
	}
}
