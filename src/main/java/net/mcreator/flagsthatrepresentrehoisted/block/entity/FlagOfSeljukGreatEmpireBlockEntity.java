/*
 * Adds only a constructor to FlagBlockEntity, passing it the FLAG_OF_SELJUK_GREAT_EMPIRE type from
 * FlagsThatRepresentModBlockEntities together with the given position and block state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSeljukGreatEmpireBlockEntity extends FlagBlockEntity {
	public FlagOfSeljukGreatEmpireBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SELJUK_GREAT_EMPIRE.get(), pos, state);
	}
}
