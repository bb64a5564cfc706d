/*
 * Subclasses FlagBlockEntity only to select FLAG_OF_BOHEMIA_KINGDOM; the constructor resolves that
 * type through get() and forwards it with the given block position and state upward.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBohemiaKingdomBlockEntity extends FlagBlockEntity {
	public FlagOfBohemiaKingdomBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BOHEMIA_KINGDOM.get(), pos, state);
	}
}
