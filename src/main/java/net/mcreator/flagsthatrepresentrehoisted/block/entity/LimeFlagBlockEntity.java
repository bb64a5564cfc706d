/*
 * Builds a FlagBlockEntity at the given position and state, passing the type LIME_FLAG.get()
 * returns each construction; everything else is inherited unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LimeFlagBlockEntity extends FlagBlockEntity {
	public LimeFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIME_FLAG.get(), pos, state);
	}
}
