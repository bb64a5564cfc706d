/*
 * Ties a FlagBlockEntity to the FLAG_OF_TURKS_AND_CAICOS_ISLANDS type: the constructor resolves
 * that entry via get() and hands it, with position and state, to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfTurksAndCaicosIslandsBlockEntity extends FlagBlockEntity {
	public FlagOfTurksAndCaicosIslandsBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_TURKS_AND_CAICOS_ISLANDS.get(), pos, state);
	}
}
