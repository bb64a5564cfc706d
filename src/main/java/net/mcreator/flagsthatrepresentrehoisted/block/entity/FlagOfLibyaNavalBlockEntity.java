/*
 * Builds a FlagBlockEntity bound to the FLAG_OF_LIBYA_NAVAL type and adds no state or behavior of
 * its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLibyaNavalBlockEntity extends FlagBlockEntity {
	public FlagOfLibyaNavalBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved through get() each time an instance is built, not stored.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIBYA_NAVAL.get(), pos, state);
	}
}
