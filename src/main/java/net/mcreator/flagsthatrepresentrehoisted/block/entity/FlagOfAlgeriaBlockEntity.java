/*
 * Subclass of FlagBlockEntity; the constructor supplies the FLAG_OF_ALGERIA type alongside
 * position and state, leaving all other behavior to the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlgeriaBlockEntity extends FlagBlockEntity {
	public FlagOfAlgeriaBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ALGERIA.get(), pos, state);
	}
}
