/*
 * Extends FlagBlockEntity only to select FLAG_OF_CAMBRIDGE_ON, resolved through get() when an
 * instance is built and forwarded with the given position and state to super.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfCambridgeONBlockEntity extends FlagBlockEntity {
	public FlagOfCambridgeONBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_CAMBRIDGE_ON.get(), pos, state);
	}
}
