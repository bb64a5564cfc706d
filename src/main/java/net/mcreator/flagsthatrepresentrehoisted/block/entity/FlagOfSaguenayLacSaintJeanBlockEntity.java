/*
 * Builds a FlagBlockEntity for the given position and state, passing the type fetched from
 * FLAG_OF_SAGUENAY_LAC_SAINT_JEAN; it declares nothing else and inherits all behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaguenayLacSaintJeanBlockEntity extends FlagBlockEntity {
	public FlagOfSaguenayLacSaintJeanBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAGUENAY_LAC_SAINT_JEAN.get(), pos, state);
	}
}
