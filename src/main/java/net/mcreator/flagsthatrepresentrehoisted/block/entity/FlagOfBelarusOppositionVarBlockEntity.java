/*
 * Adds no fields or methods to FlagBlockEntity; the constructor only resolves
 * FLAG_OF_BELARUS_OPPOSITION_VAR through get() and forwards it with the block position and block
 * state to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBelarusOppositionVarBlockEntity extends FlagBlockEntity {
	public FlagOfBelarusOppositionVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BELARUS_OPPOSITION_VAR.get(), pos, state);
	}
}
