/*
 * Builds a FlagBlockEntity for a position and state, typed by FLAG_OF_RUSSIA_EMPIRE_VAR; all
 * remaining behaviour comes from the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRussiaEmpireVarBlockEntity extends FlagBlockEntity {
	public FlagOfRussiaEmpireVarBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RUSSIA_EMPIRE_VAR.get(), pos, state);
	}
}
