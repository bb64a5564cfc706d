/*
 * Creates a FlagBlockEntity whose type is FLAG_OF_SPANISH_SECOND_REPUBLIC, read from
 * FlagsThatRepresentModBlockEntities on each construction and forwarded with the position and
 * block state unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSpanishSecondRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfSpanishSecondRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SPANISH_SECOND_REPUBLIC.get(), pos, state);
	}
}
