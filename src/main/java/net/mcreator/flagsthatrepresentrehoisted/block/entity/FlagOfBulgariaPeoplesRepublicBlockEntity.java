/*
 * Extends FlagBlockEntity only by type: the constructor resolves FLAG_OF_BULGARIA_PEOPLES_REPUBLIC
 * through get() and forwards it together with the supplied block position and block state to the
 * parent constructor.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBulgariaPeoplesRepublicBlockEntity extends FlagBlockEntity {
	public FlagOfBulgariaPeoplesRepublicBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BULGARIA_PEOPLES_REPUBLIC.get(), pos, state);
	}
}
