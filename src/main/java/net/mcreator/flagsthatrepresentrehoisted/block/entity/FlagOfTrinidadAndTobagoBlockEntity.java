/*
 * Ties FlagBlockEntity to one registered type: the constructor calls
 * FLAG_OF_TRINIDAD_AND_TOBAGO.get() on FlagsThatRepresentModBlockEntities and passes that type,
 * position and state unchanged to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTrinidadAndTobagoBlockEntity extends FlagBlockEntity {
	public FlagOfTrinidadAndTobagoBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRINIDAD_AND_TOBAGO.get(), pos, state);
	}
}
