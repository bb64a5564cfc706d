/*
 * Builds a FlagBlockEntity for the given position and state, passing the type held by
 * FLAG_OF_PRUSSIA_CIVIL; all other behaviour comes from the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfPrussiaCivilBlockEntity extends FlagBlockEntity {
	public FlagOfPrussiaCivilBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_PRUSSIA_CIVIL.get(), pos, state);
	}
}
