/*
 * Ties FlagBlockEntity to one registered type: the constructor calls FLAG_OF_TRIPOLI_COUNTY.get()
 * on FlagsThatRepresentModBlockEntities and passes that type, position and state unchanged to
 * super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTripoliCountyBlockEntity extends FlagBlockEntity {
	public FlagOfTripoliCountyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TRIPOLI_COUNTY.get(), pos, state);
	}
}
