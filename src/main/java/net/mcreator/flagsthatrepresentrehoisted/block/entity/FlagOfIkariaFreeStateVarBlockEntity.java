/*
 * Adds no members of its own; the constructor resolves the FLAG_OF_IKARIA_FREE_STATE_VAR type with
 * get() and forwards it plus pos and state upward.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIkariaFreeStateVarBlockEntity extends FlagBlockEntity {
	public FlagOfIkariaFreeStateVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_IKARIA_FREE_STATE_VAR.get(), pos, state);
	}
}
