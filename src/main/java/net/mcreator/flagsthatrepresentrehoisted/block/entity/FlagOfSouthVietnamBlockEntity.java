/*
 * Creates a FlagBlockEntity whose type is FLAG_OF_SOUTH_VIETNAM, read from
 * FlagsThatRepresentModBlockEntities on each construction and forwarded with the position and
 * block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSouthVietnamBlockEntity extends FlagBlockEntity {
	public FlagOfSouthVietnamBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOUTH_VIETNAM.get(), pos, state);
	}
}
