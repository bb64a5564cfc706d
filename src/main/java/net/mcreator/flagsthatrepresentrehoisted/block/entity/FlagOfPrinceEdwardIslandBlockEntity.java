/*
 * Creates a FlagBlockEntity at a position and state, passing the type fetched from
 * FLAG_OF_PRINCE_EDWARD_ISLAND; all other behaviour is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrinceEdwardIslandBlockEntity extends FlagBlockEntity {
	public FlagOfPrinceEdwardIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRINCE_EDWARD_ISLAND.get(), pos, state);
	}
}
