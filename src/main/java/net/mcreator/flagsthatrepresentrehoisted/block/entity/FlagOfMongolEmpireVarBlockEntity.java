/*
 * Subclasses FlagBlockEntity without adding members; its only constructor fetches the
 * FLAG_OF_MONGOL_EMPIRE_VAR type from FlagsThatRepresentModBlockEntities via get() and forwards
 * position and state unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfMongolEmpireVarBlockEntity extends FlagBlockEntity {
	public FlagOfMongolEmpireVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_MONGOL_EMPIRE_VAR.get(), pos, state);
	}
}
