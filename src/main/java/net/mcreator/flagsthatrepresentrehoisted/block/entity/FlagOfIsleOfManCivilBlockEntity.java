/*
 * Ties FlagBlockEntity to the FLAG_OF_ISLE_OF_MAN_CIVIL type, read with get() in the constructor;
 * pos and state go straight to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfIsleOfManCivilBlockEntity extends FlagBlockEntity {
	public FlagOfIsleOfManCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ISLE_OF_MAN_CIVIL.get(), pos, state);
	}
}
