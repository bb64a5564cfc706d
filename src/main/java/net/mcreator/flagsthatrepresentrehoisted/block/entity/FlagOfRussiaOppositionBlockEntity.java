/*
 * Creates a FlagBlockEntity at a position and state using the type held by
 * FLAG_OF_RUSSIA_OPPOSITION, inheriting every other behaviour unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRussiaOppositionBlockEntity extends FlagBlockEntity {
	public FlagOfRussiaOppositionBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_OPPOSITION.get(), pos, state);
	}
}
