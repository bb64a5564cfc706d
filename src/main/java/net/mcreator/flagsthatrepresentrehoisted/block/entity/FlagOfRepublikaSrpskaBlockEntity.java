/*
 * Creates a FlagBlockEntity at the given position and state, tagged with the
 * FLAG_OF_REPUBLIKA_SRPSKA type; every other behaviour comes from the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfRepublikaSrpskaBlockEntity extends FlagBlockEntity {
	public FlagOfRepublikaSrpskaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_REPUBLIKA_SRPSKA.get(), pos, state);
	}
}
