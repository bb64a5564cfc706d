/*
 * A FlagBlockEntity bound to FLAG_OF_BRITTANY_DUCHY, which each construction resolves through
 * get() and passes, together with the position and state, unchanged to the parent.
 */
package net.mcreator.flagsthatrepresentrehoisted.block.entity;

import net.mcreator.flagsthatrepresentrehoisted.init.FlagsThatRepresentModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class FlagOfBrittanyDuchyBlockEntity extends FlagBlockEntity {
	public FlagOfBrittanyDuchyBlockEntity(BlockPos pos, BlockState state) {
		super(FlagsThatRepresentModBlockEntities.FLAG_OF_BRITTANY_DUCHY.get(), pos, state);
	}
}
