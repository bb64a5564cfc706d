/*
 * Adds only a constructor to FlagBlockEntity, passing it the FLAG_OF_SPANISH_FIRST_REPUBLIC type
 * from FlagsThatRepresentModBlockEntities together with the given position and block state,
 * unchanged.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSpanishFirstRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfSpanishFirstRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SPANISH_FIRST_REPUBLIC.get(), pos, state);
	}
}
