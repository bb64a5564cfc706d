/*
 * Builds a FlagBlockEntity for the given position and state whose type is read from
 * MAGENTA_FLAG.get() when constructed; the parent supplies all other behaviour.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class MagentaFlagBlockEntity extends FlagBlockEntity {
	public MagentaFlagBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.MAGENTA_FLAG.get(), pos, state);
	}
}
