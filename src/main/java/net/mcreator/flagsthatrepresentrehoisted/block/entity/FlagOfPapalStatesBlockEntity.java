/*
 * Creates a FlagBlockEntity at the given position and state, tagged with the FLAG_OF_PAPAL_STATES
 * type, and adds nothing beyond that constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPapalStatesBlockEntity extends FlagBlockEntity {
	public FlagOfPapalStatesBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PAPAL_STATES.get(), pos, state);
	}
}
