/*
 * Creates a FlagBlockEntity typed by FLAG_OF_FLAGS_OF_THE_WORLD, resolved through get() on every
 * construction, and forwards the supplied position and block state to the superclass constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfFlagsOfTheWorldBlockEntity extends FlagBlockEntity {
	public FlagOfFlagsOfTheWorldBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_FLAGS_OF_THE_WORLD.get(), pos, state);
	}
}
