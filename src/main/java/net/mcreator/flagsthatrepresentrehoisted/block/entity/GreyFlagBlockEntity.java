/*
 * Builds a FlagBlockEntity at the given position and state whose type comes from GREY_FLAG.get()
 * when constructed; nothing else is overridden here.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreyFlagBlockEntity extends FlagBlockEntity {
	public GreyFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREY_FLAG.get(), pos, state);
	}
}
