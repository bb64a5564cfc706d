/*
 * Subclass of FlagBlockEntity whose constructor passes the type obtained from
 * FLAG_OF_ASCENSION_ISLAND, plus position and block state, to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAscensionIslandBlockEntity extends FlagBlockEntity {
	public FlagOfAscensionIslandBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ASCENSION_ISLAND.get(), pos, state);
	}
}
