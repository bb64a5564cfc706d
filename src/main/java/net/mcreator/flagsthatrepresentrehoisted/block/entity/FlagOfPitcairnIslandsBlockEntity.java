/*
 * Constructs a FlagBlockEntity at the given position and state, tagged with the
 * FLAG_OF_PITCAIRN_ISLANDS type, and otherwise relies entirely on its superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPitcairnIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfPitcairnIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PITCAIRN_ISLANDS.get(), pos, state);
	}
}
