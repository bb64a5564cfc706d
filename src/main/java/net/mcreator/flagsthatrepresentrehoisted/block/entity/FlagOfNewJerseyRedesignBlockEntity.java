/*
 * Subclasses FlagBlockEntity without fields or overrides, so all behaviour is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfNewJerseyRedesignBlockEntity extends FlagBlockEntity {
	public FlagOfNewJerseyRedesignBlockEntity(BlockPos pos, BlockState state) {
		// Fetches FLAG_OF_NEW_JERSEY_REDESIGN with get() on every construction and passes it up
		// with pos and state.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_NEW_JERSEY_REDESIGN.get(), pos, state);
	}
}
