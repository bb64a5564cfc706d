/*
 * Binds FlagBlockEntity to FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY: each new instance obtains that
 * type through get() in its constructor and hands it, the block position and the block state to
 * super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBritishIndianOceanTerritoryBlockEntity extends FlagBlockEntity {
	public FlagOfBritishIndianOceanTerritoryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_INDIAN_OCEAN_TERRITORY.get(), pos, state);
	}
}
