/*
 * Creates a FlagBlockEntity for the given position and state using the type PINK_FLAG.get() yields
 * each time; all behaviour is inherited from the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PinkFlagBlockEntity extends FlagBlockEntity {
	public PinkFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.PINK_FLAG.get(), pos, state);
	}
}
