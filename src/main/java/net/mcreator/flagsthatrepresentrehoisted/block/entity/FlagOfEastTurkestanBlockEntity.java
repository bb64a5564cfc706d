/*
 * Creates a FlagBlockEntity typed by FLAG_OF_EAST_TURKESTAN, resolved through get() on every
 * construction, and forwards the supplied position and block state to the superclass constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfEastTurkestanBlockEntity extends FlagBlockEntity {
	public FlagOfEastTurkestanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_EAST_TURKESTAN.get(), pos, state);
	}
}
