/*
 * Binds a FlagBlockEntity to the FLAG_OF_SOUTH_AFRICA type, which the constructor reads from
 * FlagsThatRepresentModBlockEntities and passes up with position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthAfricaBlockEntity extends FlagBlockEntity {
	public FlagOfSouthAfricaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_AFRICA.get(), pos, state);
	}
}
