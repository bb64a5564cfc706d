/*
 * Creates a FlagBlockEntity for the given position and state with its type fetched from
 * LIGHT_GREY_FLAG.get() at construction; all behaviour comes from the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LightGreyFlagBlockEntity extends FlagBlockEntity {
	public LightGreyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.LIGHT_GREY_FLAG.get(), pos, state);
	}
}
