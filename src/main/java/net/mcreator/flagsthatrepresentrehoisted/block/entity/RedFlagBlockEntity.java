/*
 * Builds a FlagBlockEntity for the given position and state whose type comes from RED_FLAG.get()
 * on every construction; everything else is inherited unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class RedFlagBlockEntity extends FlagBlockEntity {
	public RedFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.RED_FLAG.get(), pos, state);
	}
}
