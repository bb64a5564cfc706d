/*
 * Builds a FlagBlockEntity for the given position and state using the type fetched from
 * FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC; it inherits all remaining behaviour unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPhilippinesFourthRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfPhilippinesFourthRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PHILIPPINES_FOURTH_REPUBLIC.get(), pos, state);
	}
}
