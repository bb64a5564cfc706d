/*
 * Ties FlagBlockEntity to the FLAG_OF_SCOTLAND_ROYAL_BANNER type: the constructor reads it from
 * FlagsThatRepresentModBlockEntities each time and hands it, with position and state, to the
 * superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfScotlandRoyalBannerBlockEntity extends FlagBlockEntity {
	public FlagOfScotlandRoyalBannerBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SCOTLAND_ROYAL_BANNER.get(), pos, state);
	}
}
