/*
 * Builds a FlagBlockEntity for the given position and state, tagged with the
 * FLAG_OF_RHODE_ISLAND_VAR type, and otherwise behaves as its superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRhodeIslandVarBlockEntity extends FlagBlockEntity {
	public FlagOfRhodeIslandVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RHODE_ISLAND_VAR.get(), pos, state);
	}
}
