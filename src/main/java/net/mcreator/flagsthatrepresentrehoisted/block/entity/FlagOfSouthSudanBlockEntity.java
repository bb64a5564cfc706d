/*
 * Binds a FlagBlockEntity to the FLAG_OF_SOUTH_SUDAN type, which the constructor reads from
 * FlagsThatRepresentModBlockEntities and passes up with the position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthSudanBlockEntity extends FlagBlockEntity {
	public FlagOfSouthSudanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_SUDAN.get(), pos, state);
	}
}
