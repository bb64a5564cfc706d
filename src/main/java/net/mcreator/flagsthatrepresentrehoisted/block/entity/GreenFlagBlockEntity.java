/*
 * Creates a FlagBlockEntity for the given position and state, passing the type from
 * GREEN_FLAG.get() each construction; all behaviour is inherited unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class GreenFlagBlockEntity extends FlagBlockEntity {
	public GreenFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.GREEN_FLAG.get(), pos, state);
	}
}
