/*
 * Creates a FlagBlockEntity at a position and state, typed by
 * FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION; beyond this constructor, the superclass supplies every
 * behaviour without change.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRomaniaSocialistOppositionBlockEntity extends FlagBlockEntity {
	public FlagOfRomaniaSocialistOppositionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ROMANIA_SOCIALIST_OPPOSITION.get(), pos, state);
	}
}
