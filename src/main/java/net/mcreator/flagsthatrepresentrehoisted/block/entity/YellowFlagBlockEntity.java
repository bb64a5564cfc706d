/*
 * Creates a FlagBlockEntity for the given position and state, with its type fetched from
 * YELLOW_FLAG.get() each construction; nothing else is overridden here.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class YellowFlagBlockEntity extends FlagBlockEntity {
	public YellowFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.YELLOW_FLAG.get(), pos, state);
	}
}
