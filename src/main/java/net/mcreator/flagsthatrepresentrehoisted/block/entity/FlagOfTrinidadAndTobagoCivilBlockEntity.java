/*
 * Ties FlagBlockEntity to one registered type: the constructor calls
 * FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get() on FlagsThatRepresentModBlockEntities and passes that
 * type, position and state unchanged to the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoCivilBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO_CIVIL.get(), pos, state);
	}
}
