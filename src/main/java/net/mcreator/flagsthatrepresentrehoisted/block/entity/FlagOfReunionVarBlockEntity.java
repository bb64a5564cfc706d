/*
 * Constructs a FlagBlockEntity at the given position and state, passing the type held by
 * FLAG_OF_REUNION_VAR; it adds nothing else.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfReunionVarBlockEntity extends FlagBlockEntity {
	public FlagOfReunionVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_REUNION_VAR.get(), pos, state);
	}
}
