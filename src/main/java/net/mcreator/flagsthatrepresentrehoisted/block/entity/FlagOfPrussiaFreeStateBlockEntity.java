/*
 * Constructs a FlagBlockEntity at a position and state using the type fetched from
 * FLAG_OF_PRUSSIA_FREE_STATE, inheriting everything else unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussiaFreeStateBlockEntity extends FlagBlockEntity {
	public FlagOfPrussiaFreeStateBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_FREE_STATE.get(), pos, state);
	}
}
