/*
 * Subclasses FlagBlockEntity only to fix its type, reading
 * FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES from FlagsThatRepresentModBlockEntities in the
 * constructor and forwarding it with position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintVincentAndTheGrenadinesBlockEntity extends FlagBlockEntity {
	public FlagOfSaintVincentAndTheGrenadinesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_VINCENT_AND_THE_GRENADINES.get(), pos, state);
	}
}
