/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MARYLAND_CALVERT_BANNER type from FlagsThatRepresentModBlockEntities via get() and
 * forwards position and state to super unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMarylandCalvertBannerBlockEntity extends FlagBlockEntity {
	public FlagOfMarylandCalvertBannerBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MARYLAND_CALVERT_BANNER.get(), pos, state);
	}
}
