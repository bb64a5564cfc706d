/*
 * Extends FlagBlockEntity and adds no members beyond a constructor that passes the
 * FLAG_OF_ALBANIA_NAVAL type with the given position and state.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfAlbaniaNavalBlockEntity extends FlagBlockEntity {
	public FlagOfAlbaniaNavalBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_ALBANIA_NAVAL.get(), pos, state);
	}
}
