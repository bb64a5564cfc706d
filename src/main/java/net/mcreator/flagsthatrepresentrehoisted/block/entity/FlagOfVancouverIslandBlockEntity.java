/*
 * Ties a FlagBlockEntity to the FLAG_OF_VANCOUVER_ISLAND type: the constructor fetches that entry
 * via get() and passes it upward with position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfVancouverIslandBlockEntity extends FlagBlockEntity {
	public FlagOfVancouverIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_VANCOUVER_ISLAND.get(), pos, state);
	}
}
