/*
 * Creates a FlagBlockEntity for the given position and state whose type is read from
 * FLAG_OF_WIENER_NEUSTADT.get() each time one is built; everything else is inherited.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfWienerNeustadtBlockEntity extends FlagBlockEntity {
	public FlagOfWienerNeustadtBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_WIENER_NEUSTADT.get(), pos, state);
	}
}
