/*
 * Fixes FlagBlockEntity's type to FLAG_OF_BRITISH_VIRGIN_ISLANDS; the constructor resolves the
 * holder with get() and forwards the type plus the given position and state to the parent class.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBritishVirginIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfBritishVirginIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITISH_VIRGIN_ISLANDS.get(), pos, state);
	}
}
