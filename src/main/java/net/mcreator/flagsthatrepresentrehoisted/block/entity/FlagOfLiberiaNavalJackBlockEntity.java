/*
 * Builds a FlagBlockEntity bound to the FLAG_OF_LIBERIA_NAVAL_JACK type and adds no state or
 * behavior of its own.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfLiberiaNavalJackBlockEntity extends FlagBlockEntity {
	public FlagOfLiberiaNavalJackBlockEntity(BlockPos pos, BlockState state) {
		// The type is resolved through get() each time an instance is built, not stored.
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_LIBERIA_NAVAL_JACK.get(), pos, state);
	}
}
