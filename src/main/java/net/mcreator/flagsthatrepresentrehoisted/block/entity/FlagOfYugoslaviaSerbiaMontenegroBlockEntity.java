/*
 * Builds a FlagBlockEntity at the given position and state using the type
 * FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO.get() returns on each construction; the parent class
 * supplies every other behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfYugoslaviaSerbiaMontenegroBlockEntity extends FlagBlockEntity {
	public FlagOfYugoslaviaSerbiaMontenegroBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_YUGOSLAVIA_SERBIA_MONTENEGRO.get(), pos, state);
	}
}
