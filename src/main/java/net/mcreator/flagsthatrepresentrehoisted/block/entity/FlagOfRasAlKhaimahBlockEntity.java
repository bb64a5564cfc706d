/*
 * Builds a FlagBlockEntity for the given position and state, passing the type fetched from
 * FLAG_OF_RAS_AL_KHAIMAH; nothing else is declared here.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRasAlKhaimahBlockEntity extends FlagBlockEntity {
	public FlagOfRasAlKhaimahBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_RAS_AL_KHAIMAH.get(), pos, state);
	}
}
