/*
 * Subclass whose constructor supplies FlagBlockEntity with the type from
 * FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY, along with the given position and block state;
 * everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAustralianAntarcticTerritoryBlockEntity extends FlagBlockEntity {
	public FlagOfAustralianAntarcticTerritoryBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_AUSTRALIAN_ANTARCTIC_TERRITORY.get(), pos, state);
	}
}
