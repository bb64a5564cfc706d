/*
 * Ties FlagBlockEntity to the FLAG_OF_SAINT_SAVA_DUCHY type: the constructor reads it from
 * FlagsThatRepresentModBlockEntities and hands it, position and state to the superclass.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaintSavaDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfSaintSavaDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAINT_SAVA_DUCHY.get(), pos, state);
	}
}
