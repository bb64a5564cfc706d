/*
 * Creates a FlagBlockEntity at the given position and state, handing the parent the type from
 * FLAG_OF_WEST_VIRGINIA.get() on every construction; it adds no members of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWestVirginiaBlockEntity extends FlagBlockEntity {
	public FlagOfWestVirginiaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WEST_VIRGINIA.get(), pos, state);
	}
}
