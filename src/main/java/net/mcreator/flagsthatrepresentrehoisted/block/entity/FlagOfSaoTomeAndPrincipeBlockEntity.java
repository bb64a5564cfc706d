/*
 * Subclasses FlagBlockEntity only to fix its type: the constructor reads
 * FLAG_OF_SAO_TOME_AND_PRINCIPE from FlagsThatRepresentModBlockEntities and forwards it with
 * position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfSaoTomeAndPrincipeBlockEntity extends FlagBlockEntity {
	public FlagOfSaoTomeAndPrincipeBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_SAO_TOME_AND_PRINCIPE.get(), pos, state);
	}
}
