/*
 * Builds a FlagBlockEntity at the given position and state, with its type taken from
 * FLAG_OF_WASHINGTON_DC.get() each time; all other behaviour comes from the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWashingtonDCBlockEntity extends FlagBlockEntity {
	public FlagOfWashingtonDCBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WASHINGTON_DC.get(), pos, state);
	}
}
