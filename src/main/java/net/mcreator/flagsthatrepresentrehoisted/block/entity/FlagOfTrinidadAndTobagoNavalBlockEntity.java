/*
 * Ties FlagBlockEntity to one registered type: the constructor calls
 * FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL.get() on FlagsThatRepresentModBlockEntities and passes that
 * type, position and state unchanged to the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoNavalBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO_NAVAL.get(), pos, state);
	}
}
