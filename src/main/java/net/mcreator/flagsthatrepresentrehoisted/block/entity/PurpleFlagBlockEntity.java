/*
 * Builds a FlagBlockEntity at the given position and state, handing the parent the type from
 * PURPLE_FLAG.get() at construction; no other members exist here.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class PurpleFlagBlockEntity extends FlagBlockEntity {
	public PurpleFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.PURPLE_FLAG.get(), pos, state);
	}
}
