/*
 * Creates a FlagBlockEntity whose type is FLAG_OF_SOLOMON_ISLANDS_CIVIL, read from
 * FlagsThatRepresentModBlockEntities on each construction and forwarded with the position and
 * block state unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSolomonIslandsCivilBlockEntity extends FlagBlockEntity {
	public FlagOfSolomonIslandsCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SOLOMON_ISLANDS_CIVIL.get(), pos, state);
	}
}
